package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the home carousel (of Main or MainTv): data is an object holding one array of titles. items is emptied
 * first; a title with a missing field ends the reading, keeping the titles read before it. A title's fields go
 * under the names Main reads the same fields of the home feed's rows by (its series row, and the season of its
 * Bollywood row); cid, link, type and fetch, which no row has, under their own.
 */
public final class CarouselLoader {
    public static final ArrayList items = new ArrayList<>();
    public final String data;

    public CarouselLoader(String data, Context context) {
        this.data = data;
    }

    public void load() {
        items.clear();
        try {
            JSONObject root = new JSONObject(data);
            JSONArray titles = root.getJSONArray(root.keys().next());
            for (int i = 0; i < titles.length(); i++) {
                JSONObject t = titles.getJSONObject(i);
                items.add(new ContentItem(t.getString(StringDecoder.decode(-8239130744844L)), t.getString(StringDecoder.decode(-8247720679436L)),
                        t.getString(StringDecoder.decode(-8256310614028L)), t.getString(StringDecoder.decode(-8264900548620L)),
                        t.getString(StringDecoder.decode(-8419519371276L)), t.getString(StringDecoder.decode(-8428109305868L)),
                        t.getString(StringDecoder.decode(-8436699240460L)), t.getString("cid"), t.getString("link"),
                        t.getString("type"), t.getString("fetch"), t.getString(StringDecoder.decode(-8780296624140L))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

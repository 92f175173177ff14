package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the home carousel (of Main or MainTv): data is an object holding one array of titles. items is emptied
 * first; a title with a missing field ends the reading, keeping the titles read before it.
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
                items.add(new ContentItem(t.getString("title"), t.getString("genre"), t.getString("year"),
                        t.getString("quality"), t.getString("cover"), t.getString("url"), t.getString("download"),
                        t.getString("cid"), t.getString("link"), t.getString("type"), t.getString("fetch"),
                        t.getString("season")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

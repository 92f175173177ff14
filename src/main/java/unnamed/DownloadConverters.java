package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A download's headers and extras as the download database stores them (a JSON object of strings);
 * kind 0: the opener of a file loader's streams.
 */
public final class DownloadConverters {
    public final int kind;

    public DownloadConverters(int kind) {
        this.kind = kind;
    }

    public static String headersToString(Map<String, String> headers) {
        return new JSONObject(headers).toString();
    }

    public static String extrasToString(Map<String, String> extras) {
        return new JSONObject(extras).toString();
    }

    public static Map<String, String> stringToMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            // A value that isn't a JSON object reads as empty.
        }
        return map;
    }
}

/*
 * Turns values into JSON text and back, each through a caller's Serializer that maps between the
 * value and a JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// Values as JSON text, each through its Serializer.
public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat();

    /**
     * A JSONException is wrapped in IllegalArgumentException, so encoding throws no checked
     * exception.
     */
    public String encodeToString(Serializer serializer, Object value) {
        try {
            return serializer.toJson(value).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Text that isn't a JSON object fails in the JSONObject constructor and the JSONException
     * reaches the caller.
     */
    public Object decodeFromString(Serializer serializer, String json) throws JSONException {
        return serializer.fromJson(new JSONObject(json));
    }

    public interface Serializer {
        JSONObject toJson(Object value) throws JSONException;

        Object fromJson(JSONObject json) throws JSONException;
    }
}

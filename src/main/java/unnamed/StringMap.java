package unnamed;

import java.util.HashMap;
import java.util.Map;

/** String values by key, each kept once. */
public final class StringMap {
    public final HashMap values = new HashMap();

    /** Adds the value under its own key; false when it was there already. */
    public synchronized boolean update(String value) {
        return values.put(value, value) == null;
    }

    public synchronized Map getValues() {
        return new HashMap(values);
    }
}

package unnamed;

import java.util.LinkedHashMap;

/**
 * A map field of a message; mutable tells whether it may change, and copy gives a mutable copy.
 */
public final class MapWrapper extends LinkedHashMap {
    public boolean mutable = true;

    public MapWrapper copy() {
        MapWrapper copy = new MapWrapper();
        copy.putAll(this);
        return copy;
    }

    public void makeMutable() {
        mutable = true;
    }
}

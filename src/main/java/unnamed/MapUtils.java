/*
 * Static helpers for MapWrapper values that arrive typed as Object. merge folds a second map into
 * the first, and checkNoValues accepts only a null value paired with an empty map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapUtils {
    public static MapWrapper merge(Object left, Object right) {
        MapWrapper firstWrapper = (MapWrapper) left;
        MapWrapper secondWrapper = (MapWrapper) right;
        // An empty second map returns the first wrapper unchanged, with no copy and no makeMutable
        // call. For example, merge(a, empty) returns a itself.
        if (!secondWrapper.isEmpty()) {
            // The first wrapper is reused only when its mutable flag is set. Otherwise putAll
            // writes into the result of copy().
            MapWrapper mutableWrapper = firstWrapper.mutable ? firstWrapper : firstWrapper.copy();
            mutableWrapper.makeMutable();

            if (!secondWrapper.isEmpty()) {
                mutableWrapper.putAll(secondWrapper);
            }

            return mutableWrapper;
        } else {
            return firstWrapper;
        }
    }

    public static void checkNoValues(Object mapObj, Object valueObj) {
        MapWrapper wrapper = (MapWrapper) mapObj;
        // A non-null valueObj always ends in ClassCastException, whatever the map holds.
        if (valueObj == null) {
            // With a null value, an empty map returns normally. A non-empty map reads its first
            // entry and then throws, and throw null raises NullPointerException.
            if (!wrapper.isEmpty()) {
                Set<Map.Entry> entries = wrapper.entrySet();
                Iterator itr = entries.iterator();
                if (itr.hasNext()) {
                    Map.Entry entry = (Map.Entry) itr.next();
                    Object obj = entry.getKey();
                    Object obj1 = entry.getValue();
                    throw null;
                }
            }
        } else {
            throw new ClassCastException();
        }
    }
}

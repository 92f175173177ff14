/*
 * A read-only set of map entries backed by an entries array and the map it came from. Its size is
 * given by the caller rather than taken from the array length. Iteration and copying go through a
 * list view built by createAsList and cached in cachedAsList, while membership is checked against
 * the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ReadOnlySet {
    public final transient int size;
    public final transient ReadOnlyMap map;
    public final transient Object[] entries;

    public ImmutableMapEntrySet(ReadOnlyMap map, Object[] entries, int size) {
        super(1);
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    public final ReadOnlyList createAsList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final int copyIntoArray(Object[] objectArray) {
        // The list view is created lazily and cached on the set.
        ReadOnlyList list = cachedAsList;
        if (list == null) {
            list = createAsList();
            cachedAsList = list;
        }
        return list.copyIntoArray(objectArray);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never counts as present; an entry (k, v) matches only when map.get(k)
            // equals v.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ReadOnlyList list = cachedAsList;
        if (list == null) {
            list = createAsList();
            cachedAsList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}

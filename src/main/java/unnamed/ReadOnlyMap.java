/*
 * Copies a map once into an insertion-ordered map and wraps it unmodifiable, so later changes to
 * the source are not seen and writes through this map or its entry set throw.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An unmodifiable copy of a map, in the source's iteration order.
 */
public final class ReadOnlyMap extends AbstractMap<Object, Object> {
    public final Map<Object, Object> entries;

    public ReadOnlyMap(Map map) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(map));
    }

    public static ReadOnlyMap copyOf(Map map) {
        return new ReadOnlyMap(map);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}

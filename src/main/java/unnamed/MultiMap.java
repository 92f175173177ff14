/*
 * Defines a map in which each key can hold several values, with removal by key-value pair and a
 * map view grouping values by key.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface MultiMap {
    Map asMap();

    Collection values();

    void clear();

    Collection get(Object key);

    Set keySet();

    boolean remove(Object key, Object value);

    int size();
}

/*
 * Keeps registry entries in insertion order and clears them all at once.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CloseableRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Clears each entry first, then empties the map.
     */
    public final void clearAll() {
        Iterator iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            ((RegistryEntry) iterator.next()).clear();
        }
        entries.clear();
    }
}

/*
 * Copies a collection into a new, separately modifiable ArrayList, keeping the collection's
 * iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helpers for collections.
 */
public final class CollectionsHelper {
    public static List toList(Collection collection) {
        return new ArrayList(collection);
    }
}

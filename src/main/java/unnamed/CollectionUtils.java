/*
 * Reports a collection's size for presizing without iterating: a 3-element List gives 3, while any
 * other Iterable gives the fallback.
 */
package unnamed;

import java.util.Collection;

/**
 * Helpers for sizing new collections.
 */
public final class CollectionUtils {
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}

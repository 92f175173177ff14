/*
 * Returns a list's first element, throwing NoSuchElementException with a message instead of an
 * index error when the list is empty.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Helpers for lists.
 */
public final class ListUtils {
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}

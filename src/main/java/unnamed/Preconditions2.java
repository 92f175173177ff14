package unnamed;

/**
 * Checks on arrays about to back an immutable collection.
 */
public final class Preconditions2 {
    // Throws NullPointerException naming the first null among the first count elements.
    public static Object[] check(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}

package unnamed;

/**
 * Checks on arrays about to back an immutable collection.
 */
public final class Preconditions2 {
    // Marks a finishing job's exception holder as sealed: no more exceptions are added.
    public static final Object SEALED = new Object() {
        @Override
        public String toString() {
            return "<SEALED>";
        }
    };

    public static Object[] checkElementsNotNull(int count, Object[] array) {
        return check(count, array);
    }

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

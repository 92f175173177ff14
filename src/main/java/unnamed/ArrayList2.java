/*
 * These lists view a given array up to a size, and the array is not copied. of and ofArray return
 * the shared EMPTY instance for size 0 instead of building a new list.
 */
package unnamed;

/**
 * Immutable lists made from arrays and single elements.
 */
public class ArrayList2 extends UriSchemeSet {
    public static final EmptyListValue EMPTY = new EmptyListValue();
    public static final ResourceFactory INSTANCE = new ResourceFactory();
    public static final ListIteratorImpl DEFAULT_ITERATOR = new ListIteratorImpl(EMPTY, 0);

    public ArrayList2(Object[] array, int size) {
        super(array, size);
    }

    // The array is used as is, not copied.
    public static UriSchemeSet of(int size, Object[] array) {
        // For example, of(0, arr) gives EMPTY whatever arr holds, while of(2, arr) wraps arr with
        // size 2.
        return size == 0 ? EMPTY : new ArrayList2(array, size);
    }

    public static UriSchemeSet toList(Object element) {
        return new ArrayList2(new Object[]{element}, 1);
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }

    // The array is used as is, not copied.
    public static ArrayList2 ofArray(int size, Object[] array) {
        return size == 0 ? EMPTY : new ArrayList2(array, size);
    }

    public static ArrayList2 asList(int size, Object[] array) {
        return ofArray(size, array);
    }

    public static ArrayList2 copyOf(java.util.Collection elements) {
        // toArray and size are read in two separate calls, so the collection must not change
        // between them. An empty collection yields a new empty list, not EMPTY.
        return new ArrayList2(elements.toArray(), elements.size());
    }

    public static ArrayList2 wrap(UriSchemeSet list) {
        // An ArrayList2 comes back as the same object; any other list is rewrapped over its own
        // array and size.
        return list instanceof ArrayList2 ? (ArrayList2) list : new ArrayList2(list.array, list.size);
    }
}

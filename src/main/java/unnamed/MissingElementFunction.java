package unnamed;

// Function that always throws IndexOutOfBoundsException for the stored index,
// signalling that no element exists there.
public final class MissingElementFunction implements Consumer2 {
    public final int index;

    public MissingElementFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object accept(Object obj) {
        ((Integer) obj).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
    }
}

/*
 * A read-only collection base in which add, addAll, clear, remove, removeAll and retainAll throw
 * UnsupportedOperationException. Iteration, streams and array conversion all run off the
 * subclass's internalIterator. toArray sizes the result and fills it with copyInto, unless a
 * subclass exposes a backing array through getArray, in which case a range of that array is copied
 * directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Spliterators;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable, Collection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object object);


    public abstract BaseIterator internalIterator();


    public abstract boolean isInternallyEmpty();

    /**
     * toArray calls this only when getArray returns non-null, so a subclass that overrides
     * getArray must also override this method and getLength.
     */
    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getLength() {
        throw new UnsupportedOperationException();
    }

    public Object[] getArray() {
        return null;
    }

    /**
     * Writes elements from dst[offset] onward and returns the next free index, so offset 2 with
     * three elements returns 5; there is no bounds check, so dst must have room or
     * ArrayIndexOutOfBoundsException is thrown partway through.
     */
    public int copyInto(int offset, Object[] dst) {
        for (Iterator<?> it = internalIterator(); it.hasNext(); ) {
            Object e = it.next();
            dst[offset++] = e;
        }
        return offset;
    }

    /**
     * An empty collection returns the shared UriSchemeSet.EMPTY without allocating; otherwise a
     * fresh array copy is handed to ArrayList2.ofArray.
     */
    public ArrayList2 asImmutableList() {
        if (isEmpty()) {
            ListIteratorImpl iterator = ArrayList2.DEFAULT_ITERATOR;
            return UriSchemeSet.EMPTY;
        }
        Object[] array = toArray(EMPTY_ARRAY);
        ListIteratorImpl iterator = ArrayList2.DEFAULT_ITERATOR;
        return ArrayList2.ofArray(array.length, array);
    }


    @Override
    public final boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public Iterator iterator() {
        return internalIterator();
    }

    @Override
    public Stream parallelStream() {
        return parallelStream_2();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(java.util.Collection object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }

    @Override
    public final boolean retainAll(java.util.Collection object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Spliterator spliterator() {
        return spliterator_2();
    }

    @Override
    public Stream stream() {
        return stream_2();
    }

    @Override
    public Object[] toArray(IntFunction function) {
        return super.toArray(function);
    }

    public Stream parallelStream_2() {
        return super.parallelStream();
    }

    /**
     * 1296 is Spliterator.IMMUTABLE | NONNULL | ORDERED (1024 + 256 + 16); stream_2 and
     * parallelStream_2 reach this through the inherited stream methods, which call spliterator().
     */
    public final Spliterator spliterator_2() {
        return Spliterators.spliterator(this, 1296);
    }

    public Stream stream_2() {
        return super.stream();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] output) {
        output.getClass();
        int length = output.length;
        int size = size();
        // A too-short array is replaced. With a backing array, copyOfRange treats getLength() as
        // the exclusive end index. Otherwise, shrinking to zero first means the new array of the
        // same component type keeps none of the caller's elements, so size 3 with a String[1]
        // yields a new String[3].
        if (length < size) {
            Object[] internalArray = getArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, getOffset(), getLength(), output.getClass());
            }
            if (length != 0) {
                output = Arrays.copyOf(output, 0);
            }
            output = Arrays.copyOf(output, size);
        } else if (length > size) {
            output[size] = null;
        }
        copyInto(0, output);
        return output;
    }

}

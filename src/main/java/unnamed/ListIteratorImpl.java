/*
 * Moves an index over a list in both directions; the list is read through get and size only.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list by index, from position; the list can't be changed through it. */
public final class ListIteratorImpl extends UnmodifiableListIterator {
    public final List list;
    /**
     * The index next() returns; it lies between 0 and the list size when in range.
     */
    public int position;

    public ListIteratorImpl(List list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances: from position 0 next() gives element 0 and leaves position at 1.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back, then reads: from position 3 previous() gives element 2 and leaves position
        // at 2.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // -1 at the start of the list, where hasPrevious is false.
        return position - 1;
    }
}

/*
 * Shows a forward ListIterator backwards: next and previous call the forward iterator's previous
 * and next, and indexes are mapped through the ReverseList. A flag records whether remove or set
 * may follow. next and previous set it; add and remove clear it.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a ReverseList by walking its backing list's iterator the other way. */
public final class ReverseListIterator implements ListIterator {
    public final ReverseList list;
    public final ListIterator forward;
    public boolean canRemoveOrSet;

    public ReverseListIterator(ReverseList list, ListIterator forward) {
        this.list = list;
        this.forward = forward;
    }

    @Override
    public void add(Object element) {
        forward.add(element);
        // Moves the forward cursor back over the new element, so a reversed previous() returns it,
        // as ListIterator.add requires.
        forward.previous();
        canRemoveOrSet = false;
    }

    @Override
    public boolean hasNext() {
        return forward.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return forward.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemoveOrSet = true;
        return forward.previous();
    }

    @Override
    public int nextIndex() {
        return list.reverseIndex(forward.nextIndex());
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        canRemoveOrSet = true;
        return forward.next();
    }

    @Override
    public int previousIndex() {
        // As in any ListIterator, the previous index is one less than the next index, counted in
        // the reversed order.
        return nextIndex() - 1;
    }

    @Override
    public void remove() {
        if (!canRemoveOrSet) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        forward.remove();
        canRemoveOrSet = false;
    }

    @Override
    public void set(Object element) {
        if (!canRemoveOrSet) {
            throw new IllegalStateException();
        }
        forward.set(element);
    }
}

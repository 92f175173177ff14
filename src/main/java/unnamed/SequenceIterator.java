package unnamed;

import java.util.Iterator;

/**
 * Walks an immutable list; remove is not supported.
 */
public final class SequenceIterator implements Iterator {
    public final Iterator iterator;

    public SequenceIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}

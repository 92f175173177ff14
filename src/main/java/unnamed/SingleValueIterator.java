/*
 * Iterator that yields a single value exactly once, then reports exhaustion.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends UnmodifiableIterator {
    public final Object value;
    /**
     * Starts false; the first next() call sets it.
     */
    public boolean done;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.done;
    }

    /**
     * A null value is still returned once; a second call throws NoSuchElementException.
     */
    @Override
    public Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.value;
    }
}

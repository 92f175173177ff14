package unnamed;

import java.util.Iterator;

/** An unmodifiable sorted set over a list of distinct elements already in the comparator's order. */
public final class SortedSetResult extends ConfigSet {
    public final ArrayList2 set;
    public final Comparator2 comparator;

    public SortedSetResult(ArrayList2 set, Comparator2 comparator) {
        this.set = set;
        this.comparator = comparator;
    }

    @Override
    public Iterator iterator() {
        return new ListIteratorImpl(set, 0);
    }

    @Override
    public int size() {
        return set.size();
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * A value read from its owning limit before the limit is raised. Made with a capacity, the metric
 * entries of a cast session summary, in the order they came.
 */
public final class Counter {
    public long value;
    public Object owner;
    public ArrayList entries;

    public Counter(int capacity) {
        entries = new ArrayList(capacity);
    }

    public synchronized void add(Object entry) {
        entries.add(entry);
    }
}

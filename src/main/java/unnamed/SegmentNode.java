package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A segment of a lock-free list of segments by id. The list's ends point at segments; one that is
 * removed (no pointers, nothing left in it, not the last) is unlinked.
 */
public abstract class SegmentNode {
    public final long id;
    public final AtomicReference<SegmentNode> next = new AtomicReference<>();
    public volatile SegmentNode prev;
    public final AtomicInteger pointers;

    protected SegmentNode(long id, SegmentNode prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = new AtomicInteger(pointers);
    }

    public abstract boolean isRemoved();

    // One more pointer to it, unless it is removed already
    public boolean tryIncrementPointers() {
        while (true) {
            int count = pointers.get();
            if (isRemoved()) {
                return false;
            }
            if (pointers.compareAndSet(count, count + 1)) {
                return true;
            }
        }
    }

    // One pointer less; true when that leaves it removed
    public boolean decrementPointers() {
        return pointers.decrementAndGet() == 0 && isRemoved();
    }

    // Links its nearest live neighbours to each other; the last segment stays.
    public void remove() {
        SegmentNode after = next.get();
        if (after == null) {
            return;
        }
        while (after.isRemoved() && after.next.get() != null) {
            after = after.next.get();
        }
        SegmentNode before = prev;
        while (before != null && before.isRemoved()) {
            before = before.prev;
        }
        after.prev = before;
        if (before != null) {
            before.next.set(after);
        }
    }
}

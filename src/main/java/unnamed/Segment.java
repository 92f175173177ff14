package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

// A segment of a semaphore's queue: SEGMENT_SIZE cells, each empty, a waiter, a permit or a state.
public final class Segment extends SegmentNode {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreMarkers.SEGMENT_SIZE);

    public Segment(long id, Segment prev, int pointers) {
        super(id, prev, pointers);
    }

    // Removed once nothing points to it and every cell's waiter was cancelled
    @Override
    public boolean isRemoved() {
        if (pointers.get() != 0 || next.get() == null) {
            return false;
        }
        for (int i = 0; i < slots.length(); i++) {
            if (slots.get(i) != SemaphoreMarkers.CANCELLED) {
                return false;
            }
        }
        return true;
    }

    // Lets the segments before it be collected.
    public void clearPrevious() {
        prev = null;
    }
}

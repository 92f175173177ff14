/*
 * A counting semaphore whose waiters queue in a linked list of fixed-size segments of atomic
 * slots. _availablePermits holds the free permits, or minus the number of queued waiters when
 * negative. enqueueAcquire takes a ticket from enqIdx and parks a SuspendWaiter in the matching
 * slot behind tail. release takes a ticket from deqIdx and hands a permit to that slot behind
 * head. Both sides find the segment the same way and move their pointer forward with
 * compare-and-set. Slot markers (PERMIT, TAKEN, BROKEN, CANCELLED) settle races between a release
 * and an acquirer that reach one slot in either order.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class PermitSemaphore {
    private volatile Object head$volatile;
    private volatile long deqIdx$volatile;
    private volatile Object tail$volatile;
    private volatile long enqIdx$volatile;
    /**
     * Counts down past zero while waiters are queued. With maxPermits 2, the value -1 means no
     * free permits and one waiter.
     */
    private volatile int _availablePermits$volatile;
    public final int maxPermits;
    public final CancelHandler segmentPool;
    public static final AtomicReferenceFieldUpdater headUpdater = AtomicReferenceFieldUpdater.newUpdater(PermitSemaphore.class, Object.class, "head$volatile");
    public static final AtomicLongFieldUpdater deqIdxUpdater = AtomicLongFieldUpdater.newUpdater(PermitSemaphore.class, "deqIdx$volatile");
    public static final AtomicReferenceFieldUpdater tailUpdater = AtomicReferenceFieldUpdater.newUpdater(PermitSemaphore.class, Object.class, "tail$volatile");
    public static final AtomicLongFieldUpdater enqIdxUpdater = AtomicLongFieldUpdater.newUpdater(PermitSemaphore.class, "enqIdx$volatile");
    public static final AtomicIntegerFieldUpdater availablePermitsUpdater = AtomicIntegerFieldUpdater.newUpdater(PermitSemaphore.class, "_availablePermits$volatile");

    /**
     * The count must be at least 1. Both pointers start at one shared segment with id 0.
     */
    public PermitSemaphore(int i) {
        this.maxPermits = i;
        if (i <= 0) {
            throw new IllegalArgumentException(ListUtil.concat(i, "Semaphore should have at least 1 permit, but had ").toString());
        }
        if (i < 0) {
            throw new IllegalArgumentException(ListUtil.concat(i, "The number of acquired permits should be in 0..").toString());
        }
        Segment segment = new Segment(0L, null, 2);
        this.tail$volatile = segment;
        this.head$volatile = segment;
        this._availablePermits$volatile = i;
        this.segmentPool = new CancelHandler(2, this);
    }

    /**
     * Each pass adds one permit. A prior value of 0 up to maxPermits-1 needs no hand-off, a
     * negative one means a waiter is owed the permit, and a value already at maxPermits means too
     * many releases.
     */
    public final void release() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        while (true) {
            atomicIntegerFieldUpdater = availablePermitsUpdater;
            int andIncrement = atomicIntegerFieldUpdater.getAndIncrement(this);
            i = this.maxPermits;
            // With maxPermits 2, a prior value of 2 lands here. The loop after it lowers the count
            // back to 2 and throws.
            if (andIncrement >= i) {
                break;
            }
            if (andIncrement >= 0) {
                return;
            }
            // A waiter is queued: locate its segment and hand the permit over
            AtomicReferenceFieldUpdater head = headUpdater;
            Segment segment = (Segment) head.get(this);
            // The ticket picks the segment and the slot. With a segment size of 16, ticket 37 maps
            // to segment 2, slot 5.
            long index = deqIdxUpdater.getAndIncrement(this);
            long segmentId = index / SemaphoreMarkers.SEGMENT_SIZE;
            CreateSegmentFunction segmentStart = CreateSegmentFunction.INSTANCE;
            Object result;
            findLoop:
            while (true) {
                // Finds or creates the segment with that id, starting from the current head.
                result = Logger3.findSegment(segment, segmentId, segmentStart);
                if (HeaderUtils.isClosed(result)) {
                    break;
                }
                SegmentNode found = HeaderUtils.getSegment(result);
                moveLoop:
                while (true) {
                    SegmentNode current = (SegmentNode) head.get(this);
                    // Head is moved only forward. If it already sits at or past the found segment,
                    // there is nothing to do.
                    if (current.id >= found.id) {
                        break;
                    }
                    // tryIncrementPointers fails once the found segment has been removed, so the
                    // segment is looked up again.
                    if (!found.tryIncrementPointers()) {
                        continue findLoop;
                    }
                    do {
                        // When head moves off `current`, the old segment loses a reference and is
                        // unlinked once none remain.
                        if (head.compareAndSet(this, current, found)) {
                            if (current.decrementPointers()) {
                                current.remove();
                            }
                            break moveLoop;
                        }
                    } while (head.get(this) == current);
                    // Another thread moved head first, so the reference taken on `found` is given
                    // back and the move is tried again.
                    if (found.decrementPointers()) {
                        found.remove();
                    }
                }
                break;
            }
            Segment target = (Segment) HeaderUtils.getSegment(result);
            target.clearPrevious();
            AtomicReferenceArray atomicReferenceArray = target.slots;
            long targetId = target.id;
            int resumed = 0;
            attempt:
            {
                // A segment with a higher id than asked for means the wanted one was removed.
                // resumed stays 0 and the outer loop adds another permit and takes a new ticket.
                if (targetId <= segmentId) {
                    int slot = (int) (index % SemaphoreMarkers.SEGMENT_SIZE);
                    // Writing PERMIT first means an acquirer arriving later finds the permit
                    // already in its slot.
                    Object previous = atomicReferenceArray.getAndSet(slot, SemaphoreMarkers.PERMIT);
                    // A null slot means the acquirer has taken its ticket but has not stored
                    // itself yet. The loop spins until it marks the slot TAKEN or the spin budget
                    // runs out.
                    if (previous == null) {
                        // Give the acquirer a short spin to pick the permit up
                        int spins = SemaphoreMarkers.MAX_SPIN_CYCLES;
                        int spin = 0;
                        while (true) {
                            if (spin >= spins) {
                                // When the spin budget runs out, release tries to take the permit
                                // back by swapping PERMIT for BROKEN. If that works, the flip
                                // leaves resumed 0 and the release loops. If the swap fails, the
                                // acquirer took the permit, so the flip leaves 1.
                                Marker3 marker3 = SemaphoreMarkers.PERMIT;
                                Marker3 marker32 = SemaphoreMarkers.BROKEN;
                                do {
                                    if (atomicReferenceArray.compareAndSet(slot, marker3, marker32)) {
                                        resumed = 1;
                                        break;
                                    }
                                } while (atomicReferenceArray.get(slot) == marker3);
                                resumed ^= 1;
                                break attempt;
                            }
                            if (atomicReferenceArray.get(slot) == SemaphoreMarkers.TAKEN) {
                                break;
                            }
                            spin++;
                        }
                        resumed = 1;
                    } else if (previous != SemaphoreMarkers.CANCELLED) {
                        if (!(previous instanceof Waiter)) {
                            throw new IllegalStateException(("unexpected: " + previous).toString());
                        }
                        Waiter waiter = (Waiter) previous;
                        // A null token means the waiter could not be resumed, for example because
                        // it was cancelled in the meantime, and the release loops again.
                        Marker3 token = waiter.tryResume(CoroutineSuspended.INSTANCE, this.segmentPool);
                        if (token != null) {
                            waiter.completeResume(token);
                            resumed = 1;
                        }
                    }
                }
            }
            if (resumed != 0) {
                return;
            }
        }
        int i2;
        // Lowers the count back to maxPermits by compare-and-set, undoing the extra increment from
        // the last pass before it throws.
        do {
            i2 = atomicIntegerFieldUpdater.get(this);
        } while (i2 > i && !atomicIntegerFieldUpdater.compareAndSet(this, i2, i));
        throw new IllegalStateException(("The number of released permits cannot be greater than " + i).toString());
    }

    /**
     * The caller must already have taken its share of the count. It returns true when the waiter
     * is parked or resumed at once, and false when the slot holds something it cannot use.
     */
    public final boolean enqueueAcquire(SuspendWaiter waiter) {
        AtomicReferenceFieldUpdater tail = tailUpdater;
        Segment segment = (Segment) tail.get(this);
        // Each caller gets its own ticket, so two acquirers never aim at the same slot.
        long andIncrement = enqIdxUpdater.getAndIncrement(this);
        CreateSegmentFunction createSegmentFunction = CreateSegmentFunction.INSTANCE;
        long j = andIncrement / SemaphoreMarkers.SEGMENT_SIZE;
        Object result;
        findLoop:
        while (true) {
            result = Logger3.findSegment(segment, j, createSegmentFunction);
            if (HeaderUtils.isClosed(result)) {
                break;
            }
            SegmentNode found = HeaderUtils.getSegment(result);
            moveLoop:
            while (true) {
                // Moves tail forward by the same protocol that release uses for head.
                SegmentNode current = (SegmentNode) tail.get(this);
                if (current.id >= found.id) {
                    break;
                }
                if (!found.tryIncrementPointers()) {
                    continue findLoop;
                }
                do {
                    if (tail.compareAndSet(this, current, found)) {
                        if (current.decrementPointers()) {
                            current.remove();
                        }
                        break moveLoop;
                    }
                } while (tail.get(this) == current);
                if (found.decrementPointers()) {
                    found.remove();
                }
            }
            break;
        }
        Segment segment2 = (Segment) HeaderUtils.getSegment(result);
        AtomicReferenceArray atomicReferenceArray = segment2.slots;
        int i = (int) (andIncrement % SemaphoreMarkers.SEGMENT_SIZE);
        do {
            // The slot is free, so the waiter parks there. attachToSlot records the segment and
            // index for later cancellation.
            if (atomicReferenceArray.compareAndSet(i, null, waiter)) {
                waiter.attachToSlot(segment2, i);
                return true;
            }
        } while (atomicReferenceArray.get(i) == null);
        // A permit was already released into this slot: take it right away
        Marker3 marker3 = SemaphoreMarkers.PERMIT;
        Marker3 marker32 = SemaphoreMarkers.BROKEN;
        // Swaps PERMIT for BROKEN, which makes the spinning release's own swap fail, and resumes
        // the waiter without suspending it.
        do {
            if (atomicReferenceArray.compareAndSet(i, marker3, marker32)) {
                ((Waiter) waiter).resume(CoroutineSuspended.INSTANCE, this.segmentPool);
                return true;
            }
        } while (atomicReferenceArray.get(i) == marker3);
        // Reached when the slot holds neither null nor PERMIT.
        return false;
    }
}

/*
 * Does the lock-state changes on a SemaphoreLike's int field through an AtomicIntegerFieldUpdater:
 * resetState writes 0, and tryLock succeeds only when it atomically swaps that 0 for -1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntFieldWriter extends LockStateUpdater {
    public final AtomicIntegerFieldUpdater updater;

    public AtomicIntFieldWriter(AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.updater = atomicIntegerFieldUpdater;
    }

    @Override // unnamed.LockStateUpdater
    public final void resetState(SemaphoreLike semaphoreLike) {
        this.updater.set(semaphoreLike, 0);
    }

    @Override // unnamed.LockStateUpdater
    public final boolean tryLock(SemaphoreLike semaphoreLike) {
        // Returns false when the field holds anything other than 0, so a second tryLock without a
        // reset in between fails.
        return this.updater.compareAndSet(semaphoreLike, 0, -1);
    }
}

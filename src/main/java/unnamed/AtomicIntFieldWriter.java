package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntFieldWriter extends AtomicUpdater {
    public final AtomicIntegerFieldUpdater updater;

    public AtomicIntFieldWriter(AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.updater = atomicIntegerFieldUpdater;
    }

    @Override // unnamed.AtomicUpdater
    public final void resetState(SemaphoreLike semaphoreLike) {
        this.updater.set(semaphoreLike, 0);
    }

    @Override // unnamed.AtomicUpdater
    public final boolean tryLock(SemaphoreLike semaphoreLike) {
        return this.updater.compareAndSet(semaphoreLike, 0, -1);
    }
}

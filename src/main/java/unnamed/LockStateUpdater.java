package unnamed;

/**
 * Resets and takes the lock state held in an int field of a semaphore.
 */
public abstract class LockStateUpdater {
    public abstract void resetState(SemaphoreLike semaphoreLike);

    public abstract boolean tryLock(SemaphoreLike semaphoreLike);
}

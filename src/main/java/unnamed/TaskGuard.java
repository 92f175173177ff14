package unnamed;

/**
 * Held while a task runs; released when it ends.
 */
public interface TaskGuard {
    void release();
}

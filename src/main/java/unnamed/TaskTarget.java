package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Work that waits on a future, or takes an update.
 */
public interface TaskTarget {
    void awaitFuture(ListenableFuture future);

    void applyUpdate(TaskUpdate update);
}

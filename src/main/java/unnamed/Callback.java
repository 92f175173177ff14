package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its task on its executor and releases the queued work as count allows; keeps the first
 * failure it hears.
 */
public class Callback {
    public final Object lock = new Object();
    public final ArrayDeque queue = new ArrayDeque();
    public Executor executor;
    public Runnable task;
    public int count;
    public IOException failure;

    public void flushAll() {
        while (count > 0 && !queue.isEmpty()) {
            count--;
            ((Runnable) queue.poll()).run();
        }
    }

    /** A timer ran out: the task runs on the executor. */
    public void onComplete() {
        executor.execute(task);
    }

    public void onFailure(IOException e) {
        if (failure == null) {
            failure = e;
        } else {
            failure.addSuppressed(e);
        }
    }
}

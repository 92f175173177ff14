package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs submitted work on its executor (a single thread keeps it in order).
 */
public final class TaskExecutor {
    public final int kind;
    public final Executor executor;

    public TaskExecutor(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    public void submit(Runnable work) {
        executor.execute(work);
    }
}

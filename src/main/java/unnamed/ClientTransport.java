package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * A task scheduled into a RetryPolicy; cancel() stops it from running if it has not run yet.
 */
public final class ClientTransport implements Runnable {
    public final Runnable task;
    public volatile boolean cancelled;
    public ScheduledFuture future;

    public ClientTransport(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled) {
            task.run();
        }
    }

    public void cancel() {
        cancelled = true;
        future.cancel(false);
    }
}

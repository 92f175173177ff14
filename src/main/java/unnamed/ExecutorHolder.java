package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// Holds the timer that transports use for delayed work.
public final class ExecutorHolder {
    public final ScheduledExecutorService executor;

    public ExecutorHolder(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}

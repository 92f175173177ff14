package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factories.
 */
public final class ThreadFactories {
    // Daemon threads named by format, %d filled with their number from 0.
    public static ThreadFactory named(String format) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(format, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}

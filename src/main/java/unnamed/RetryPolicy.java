package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the tasks given to it one at a time, in order, on whichever thread drains the queue, so
 * channel state changes never run at the same time.
 */
public final class RetryPolicy implements Executor {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicReference<Thread> drainingThread = new AtomicReference<>();

    @Override
    public void execute(Runnable task) {
        queue.add(task);
        drain();
    }

    public void drain() {
        do {
            // Another thread is draining: it will run what was just queued.
            if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable task;
                while ((task = queue.poll()) != null) {
                    task.run();
                }
            } finally {
                drainingThread.set(null);
            }
        } while (!queue.isEmpty());
    }

    public void checkIsInSyncContext() {
        if (drainingThread.get() != Thread.currentThread()) {
            throw new IllegalStateException("Not called from the SynchronizationContext");
        }
    }

    // Runs task in this context after the delay, unless the returned handle is cancelled first.
    public ClientTransport schedule(Runnable task, long delay, TimeUnit unit, ScheduledExecutorService timer) {
        ClientTransport handle = new ClientTransport(task);
        handle.future = timer.schedule(() -> execute(handle), delay, unit);
        return handle;
    }
}

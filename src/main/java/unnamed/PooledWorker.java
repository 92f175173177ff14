package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

// A worker with a thread of its own; idle in a WorkerPool, it may be let go after expirationTime.
public final class PooledWorker implements Disposable {
    public final ScheduledExecutorService executor;
    // System.nanoTime() from which it may be let go
    public long expirationTime;

    public PooledWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    // Runs action after delay; a parent, when given, cancels it when disposed.
    public Disposable scheduleActual(Runnable action, long delay, TimeUnit unit, CompositeDisposable parent) {
        Future<?> future = executor.schedule(action, delay, unit);
        Disposable task = () -> future.cancel(false);
        if (parent != null) {
            parent.add(task);
        }
        return task;
    }

    @Override
    public void dispose() {
        executor.shutdownNow();
    }
}

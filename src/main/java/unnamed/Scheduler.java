package unnamed;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** Runs work on a thread pool, or on the looper thread of a Handler. */
public class Scheduler {
    public final ExecutorService executor;
    public final Handler handler;

    public Scheduler(ExecutorService executor) {
        this.executor = executor;
        this.handler = null;
    }

    public Scheduler(Handler handler) {
        this.executor = null;
        this.handler = handler;
    }

    /** Starts r; the result cancels it if it has not run yet (or interrupts it on a pool thread). */
    public Disposable scheduleDirect(Runnable r) {
        if (handler != null) {
            handler.post(r);
            return () -> handler.removeCallbacks(r);
        }
        Future<?> future = executor.submit(r);
        return () -> future.cancel(true);
    }

    // A worker on the same looper or pool, for work that goes on there in turn.
    public TaskWorker createWorker() {
        return handler != null ? new TaskWorker(handler) : new TaskWorker(executor);
    }

    /**
     * Waits until the work already posted to the handler has run; returns at once on the handler's
     * own thread and for a pool, which runs its work in no order.
     */
    public void flush() {
        if (handler == null || handler.getLooper().isCurrentThread()) {
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        handler.post(done::countDown);
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

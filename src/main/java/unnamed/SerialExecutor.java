/*
 * Runs queued tasks one after another on whichever thread calls drainQueue. execute enqueues a
 * task and wakes that thread. shutdown marks the executor closed and runs the remaining tasks on
 * the caller's thread. The volatile runner field is the state they share: it holds the waiting
 * thread while drainQueue is parked, and idleSentinel after shutdown.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor extends ConcurrentLinkedQueue implements Executor, ExecutorSource {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    /**
     * Marker stored in runner by shutdown; execute compares it by identity.
     */
    public static final Object idleSentinel = new Object();
    public volatile Object runner;
    public final void drainQueue() {
        try {
            // Checking the flag also clears it, so the interrupt is reported only as the rethrown
            // exception.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            Runnable task = (Runnable) poll();
            if (task == null) {
                // Published before re-polling, so a task added after the first empty poll is
                // either seen by the poll or followed by an unpark of this thread.
                runner = Thread.currentThread();
                try {
                    while (true) {
                        task = (Runnable) poll();
                        if (task != null) {
                            break;
                        }
                        // park may return spuriously, so the loop polls again instead of assuming
                        // a task arrived.
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                    }
                } finally {
                    runner = null;
                }
            }
            // Runs tasks until the queue is empty, then returns. Each exception is logged, so one
            // failing task does not stop the rest.
            do {
                try {
                    task.run();
                } catch (Throwable e) {
                    logger.log(Level.WARNING, "Runnable threw exception", e);
                }
                task = (Runnable) poll();        } while (task != null);
        } catch (InterruptedException e) {
            // Lets InterruptedException escape even though drainQueue declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }
    @Override public final void execute(Runnable runnable) {
        add(runnable);
        Object r = runner;
        // When runner is null, LockSupport.unpark has no effect.
        if (r != idleSentinel) {
            LockSupport.unpark((Thread) r);
        } else if (remove(runnable)) {
            if (CallFlags.rejectRunnableOnShutdown) {
                throw new RejectedExecutionException();
            }
        }
    }
    public final void shutdown() {
        // Set before draining, so later execute calls see the sentinel.
        runner = idleSentinel;
        while (true) {
            Runnable runnable = (Runnable) poll();
            if (runnable == null) {
                break;
            }
            try {
                runnable.run();
            } catch (Throwable e) {
                logger.log(Level.WARNING, "Runnable threw exception", e);
            }
        }
    }
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

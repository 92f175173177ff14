/*
 * Records the thread running runTask so interruptTask can interrupt it; outside run, runner is
 * null and interruptTask does nothing.
 */
package unnamed;

/**
 * A task whose running thread can be interrupted.
 */
public abstract class CancellableTask implements Runnable {
    public volatile Thread runner;

    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            runTask();
        } finally {
            // Cleared in finally, so a later interruptTask can't reach the thread once this task
            // has ended.
            runner = null;
        }
    }

    public abstract void runTask();

    public final void interruptTask() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}

/*
 * Wraps a Runnable with a mode number that decides how run executes it. Mode 0 lowers the current
 * thread to background priority (10). Mode 1 logs any Exception instead of letting it propagate.
 * Modes 2 and 3 run the task unchanged. Any other value first resets the thread to default
 * priority (0).
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable
implements Runnable {
    public final int priority;
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.priority = priority;
        this.runnable = runnable;
    }

    @Override
    public String toString() {
        // Modes 2 and 3 report the wrapped task's string; every other mode uses Object's default.
        switch (this.priority) {
            default: {
                return super.toString();
            }
            case 3: 
            case 2: 
        }
        return this.runnable.toString();
    }

    @Override
    public final void run() {
        switch (this.priority) {
            default: {
                // The priority change applies to whichever thread calls run and stays in place
                // after the task returns.
                Process.setThreadPriority((int)0);
                this.runnable.run();
                return;
            }
            case 3: {
                this.runnable.run();
                return;
            }
            case 2: {
                this.runnable.run();
                return;
            }
            case 1: {
                Runnable runnable = this.runnable;
                String message;
                String tag = "Executor";
                try {
                    runnable.run();
                }
                catch (Exception exception) {
                    message = "Background execution failure.";
                    android.util.Log.e((String)tag, message, (Throwable)exception);
                }
                return;
            }
            // Mode 0 falls out of the switch to the background-priority call below.
            case 0: 
        }
        Process.setThreadPriority((int)10);
        this.runnable.run();
    }
}

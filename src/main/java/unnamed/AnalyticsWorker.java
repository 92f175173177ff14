/*
 * Starts a named HandlerThread as soon as it is built, before asking for its looper, and posts
 * work through a Handler on that looper. checkOnThread throws unless the caller runs on that
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The analytics service's worker thread.
 */
public final class AnalyticsWorker {
    public final HandlerThread thread = new HandlerThread("Measurement Worker");
    public final Handler handler;

    public AnalyticsWorker() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void checkOnThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}

package unnamed;

import android.os.Looper;

/**
 * Checks which thread the caller is on.
 */
public final class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}

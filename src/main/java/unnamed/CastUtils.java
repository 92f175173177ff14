/*
 * Static guards for the cast classes, each of which either returns normally or throws. checkState
 * and checkNotNull hand the reference back, so a call can wrap a value inline.
 */
package unnamed;

import android.os.Looper;

// Checks used by the cast classes.
public final class CastUtils {

    // The reference, which must be set by now.
    public static <T> T checkState(T reference) {
        if (reference == null) {
            throw new IllegalStateException("Required value was not set");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Runs the same check as checkMainThread, under a second name.
     */
    public static void assertMainThread() {
        checkMainThread();
    }

    public static void checkCondition(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Compares loopers, so a thread with no Looper at all, where myLooper is null, also fails.
     */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Helpers for an AtomicReference that holds the current Disposable; DISPOSED marks it as cancelled. */
public final class DisposableRefs {
    public static final Disposable DISPOSED = () -> { };

    /** Cancels what the reference holds and keeps it cancelled. */
    public static void dispose(AtomicReference ref) {
        Object current = ref.getAndSet(DISPOSED);
        if (current != DISPOSED && current != null) {
            ((Disposable) current).dispose();
        }
    }

    /** Stores d when nothing was stored yet; otherwise d is cancelled. */
    public static boolean setOnce(AtomicReference ref, Disposable d) {
        if (ref.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        return false;
    }

    /** Stores d in place of the current one, or cancels d when the reference was cancelled. */
    public static boolean replace(AtomicReference ref, Disposable d) {
        while (true) {
            Object current = ref.get();
            if (current == DISPOSED) {
                if (d != null) d.dispose();
                return false;
            }
            if (ref.compareAndSet(current, d)) {
                return true;
            }
        }
    }
}

package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.io.IOException;

/**
 * Argument and state checks that throw when a condition fails. As a base of tasks (DismissTask):
 * a Runnable of one kind.
 */
public abstract class Checks implements Runnable {
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        return checkNotNull(reference, "null reference");
    }

    // Fails with the template, %s filled with arg, when expression is false.
    public static void checkArgument(Object arg, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    // Fails with the template, each %s filled in turn with a and b, when expression is false.
    public static void checkArgument(boolean expression, String template, Object a, Object b) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, a, b));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    // A storage failure on uri, named for the store it happened in, with the cause kept.
    public static IOException wrapIoException(BackendResolver resolver, Uri uri, IOException cause, String name) {
        return new IOException("Failed to access " + name + " at " + uri, cause);
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkPositionIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }
}

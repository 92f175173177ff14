package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;

/**
 * State checks that throw when a condition fails, and running single statements.
 */
public final class Preconditions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    // Runs one statement that returns no rows on the scope's connection.
    public static void execute(TransactionScope scope, String sql) {
        SqlUtil.execSql(sql, scope.connection);
    }

    /** Whether the default EGL display lists the extension. */
    public static boolean hasEglExtension(String extension) throws EglException {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        GlChecks.checkState("eglGetDisplay failed", display != null);
        String extensions = EGL14.eglQueryString(display, EGL14.EGL_EXTENSIONS);
        return extensions != null && extensions.contains(extension);
    }
}

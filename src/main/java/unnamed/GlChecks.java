package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;

/** Checks of EGL and GL results that throw EglException. */
public final class GlChecks {
    public static void checkState(String message, boolean expression) throws EglException {
        if (!expression) {
            throw new EglException(message);
        }
    }

    /** Fails with every GL error the context has queued. */
    public static void checkGlError() throws EglException {
        StringBuilder errors = new StringBuilder();
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            if (errors.length() > 0) {
                errors.append('\n');
            }
            errors.append("glError: ").append(GLU.gluErrorString(error));
        }
        if (errors.length() > 0) {
            throw new EglException(errors.toString());
        }
    }
}

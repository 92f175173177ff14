package unnamed;

import android.util.Log;

/**
 * Debug logging of the cast screens under one tag; messages are String.format templates.
 */
public final class CastLogger {
    private final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }

    public void warn(Throwable error, String format, Object... args) {
        Log.w(tag, String.format(format, args), error);
    }
}

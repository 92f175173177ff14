package unnamed;

import android.util.Log;

import java.util.Locale;

/** A log tag, with an optional prefix put before each message. */
public class Logger {
    public String tag;
    public final String prefix;

    public Logger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    // A logger at the given priority (3: debug, which debug() writes at); its tag is set after.
    public Logger(int priority) {
        this(null, null);
    }

    public String format(String message, Object[] args) {
        String text = args.length == 0 ? message : String.format(Locale.ROOT, message, args);
        return prefix == null ? text : prefix.concat(text);
    }

    public void debug(String message) {
        Log.d(tag, format(message, new Object[0]));
    }

    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void error(String message) {
        Log.e(tag, format(message, new Object[0]));
    }

    public void errorWithException(Throwable error, String message) {
        Log.e(tag, format(message, new Object[0]), error);
    }
}

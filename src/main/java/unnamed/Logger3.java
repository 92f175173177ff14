package unnamed;

import android.util.Log;
import android.webkit.URLUtil;

import java.util.Objects;

// Small shared helpers.
public final class Logger3 {

    // True when both are null or a equals b.
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // True for an http(s) or other well-formed URL.
    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}

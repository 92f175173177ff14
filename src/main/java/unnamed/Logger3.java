package unnamed;

import android.util.Log;
import android.webkit.URLUtil;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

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

    /**
     * The first segment from start on with at least the given id that is not removed; the list
     * grows by create(id, last) as needed.
     */
    public static Object findSegment(SegmentNode start, long id, Function2 create) {
        SegmentNode current = start;
        while (current.id < id || current.isRemoved()) {
            SegmentNode next = current.next.get();
            if (next == null) {
                next = (SegmentNode) create.invoke(current.id + 1, current);
                if (!current.next.compareAndSet(null, next)) {
                    continue;
                }
                if (current.isRemoved()) {
                    current.remove();
                }
            }
            current = next;
        }
        return current;
    }
}

package unnamed;

import android.os.Trace;

import com.google.common.util.concurrent.AsyncCallable;

// Wraps store work so that it runs inside a system trace section.
public final class CallableWrapper {

    public static AsyncCallable wrap(AsyncCallable callable) {
        return () -> {
            Trace.beginSection("FileEventStore");
            try {
                return callable.call();
            } finally {
                Trace.endSection();
            }
        };
    }
}

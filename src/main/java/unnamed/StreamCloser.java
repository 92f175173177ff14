package unnamed;

import java.io.Closeable;

public final class StreamCloser {
    /** Closes the stream, ignoring null and any failure. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}

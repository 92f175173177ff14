package unnamed;

import java.io.InputStream;

/**
 * An opened transfer: its status code, length and body stream.
 */
public final class SessionEntry {
    public final int code;
    public final long contentLength;
    public final InputStream stream;

    public SessionEntry(int code, long contentLength, InputStream stream) {
        this.code = code;
        this.contentLength = contentLength;
        this.stream = stream;
    }
}

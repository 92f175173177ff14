/*
 * Pairs a status code with a body that may be null; successful is computed once, from the code.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * An HTTP response: its status and body.
 */
public final class HttpResponse implements Closeable {
    public final int code;
    public final boolean successful;
    public final HttpBody body;

    public HttpResponse(int code, HttpBody body) {
        this.code = code;
        this.successful = code >= 200 && code < 300;
        this.body = body;
    }

    @Override
    public void close() throws IOException {
        // close accepts a null body and then does nothing.
        if (body != null) {
            body.close();
        }
    }
}

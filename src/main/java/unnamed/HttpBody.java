/*
 * Wraps a response stream and either reads it to the end as a UTF-8 string or closes it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The body of an HTTP response, read once.
 */
public final class HttpBody implements Closeable {
    public final InputStream stream;

    public HttpBody(InputStream stream) {
        this.stream = stream;
    }

    public String readString() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 8 KB chunks until read returns -1. The whole body is buffered before decoding,
        // so a multi-byte character split across chunks still decodes correctly.
        byte[] chunk = new byte[8192];
        int n;
        while ((n = stream.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}

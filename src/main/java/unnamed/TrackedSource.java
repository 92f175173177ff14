package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A chunk's data source: reads the wrapped source through a buffer and counts the bytes read.
 */
public final class TrackedSource implements InputReader, Closeable {
    public final ByteSource source;
    public final Buffer buffer = new Buffer();
    public long bytesRead;

    public TrackedSource(ByteSource source) {
        this.source = source;
    }

    // The wrapped source is read from where it stands: the spec's length, -1 when unknown.
    public long open(SourceSpec spec) {
        return spec.length;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        if (buffer.size == 0 && source.read(length, buffer) == -1) {
            return -1;
        }
        int read = buffer.read(target, offset, length);
        bytesRead += read;
        return read;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}

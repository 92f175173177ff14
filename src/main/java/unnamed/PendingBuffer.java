package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Counts what is waiting to be written and flushes it to its stream.
 */
public final class PendingBuffer {
    public final OutputStream out;
    public long pending;
    public boolean closed;

    public PendingBuffer(OutputStream out) {
        this.out = out;
    }

    public boolean isClosed() {
        return closed;
    }

    public void flushPending() throws IOException {
        out.flush();
        pending = 0L;
    }
}

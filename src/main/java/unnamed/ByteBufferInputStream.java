/*
 * Presents a ByteBuffer as an InputStream: every read or skip consumes bytes from the buffer's
 * current position up to its limit, so the stream shares one position with any other user of the
 * buffer. Mark and reset save and restore that position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set; readAheadLimit is ignored, so a mark stays valid until the
     * next mark call.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(java.nio.ByteBuffer byteBuffer) {
        buffer = byteBuffer;
    }

    @Override
    public final int available() {
        return buffer.remaining();
    }

    @Override
    public final synchronized void mark(int readAheadLimit) {
        markPosition = buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masking keeps byte 0xFF as 255 instead of -1, which would read as end of stream.
        return buffer.get() & 0xFF;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }

    @Override
    public final long skip(long count) {
        if (!buffer.hasRemaining()) {
            return 0;
        }
        long read = Math.min(count, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + read));
        return read;
    }

    @Override
    public final int read(byte[] data, int offset, int byteCount) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // The request is clamped to what is left; for example, asking for 100 bytes with 30
        // remaining copies and returns 30.
        byteCount = Math.min(byteCount, buffer.remaining());
        buffer.get(data, offset, byteCount);
        return byteCount;
    }
}

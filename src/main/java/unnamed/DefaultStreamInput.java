/*
 * Wraps an InputReader as a StreamInput with a position and look-ahead. Peeked bytes sit at the
 * front of peekBuffer. Reads and skips take them first, through readFromPeek and removeFromPeek,
 * and go upstream only when none remain. fill reads an exact count from upstream: it returns false
 * only for an allowed end before any byte and throws EOFException otherwise. position grows only
 * by consumed bytes, while peeking moves peekPosition within the buffer; upstream IOExceptions in
 * the non-throwing methods pass out unchanged through rethrow.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads a media input from an upstream reader, from position. Peeked bytes are kept until they
 * are read, so a reader may look ahead and then read the same bytes.
 */
public class DefaultStreamInput implements StreamInput {
    public final InputReader upstream;
    public final long length;
    public long position;
    // peekLength bytes read ahead of position, of which peekPosition have been peeked.
    public byte[] peekBuffer = new byte[8192];
    public int peekLength;
    public int peekPosition;
    /**
     * Discard target for skipped upstream bytes; its size caps how much one skip round reads.
     */
    public final byte[] scratch = new byte[4096];

    public DefaultStreamInput(InputReader upstream, long position, long length) {
        this.upstream = upstream;
        this.position = position;
        this.length = length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Buffered bytes come first, and upstream is asked only when none are buffered, so one
        // call never returns both: with 10 bytes buffered, a read of 100 returns 10.
        int read = readFromPeek(buffer, offset, length);
        if (read == 0) {
            read = upstream.read(buffer, offset, length);
        }
        // A -1 from upstream at the end leaves position unchanged.
        if (read > 0) {
            position += read;
        }
        return read;
    }

    @Override
    public boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        int read = readFromPeek(buffer, offset, length);
        // End of input may be allowed only when the buffer gave nothing; once some bytes were
        // copied, a short upstream makes fill throw EOFException.
        if (read < length && !fill(buffer, offset + read, length - read, read == 0 && allowEndOfInput)) {
            return false;
        }
        position += length;
        return true;
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        tryReadFully(buffer, offset, length, false);
    }

    @Override
    public int skipBytes(int length) {
        // With 3 bytes buffered, skipBytes(10) drops those 3 and returns 3 without touching
        // upstream.
        int skipped = Math.min(peekLength, length);
        removeFromPeek(skipped);
        if (skipped == 0) {
            try {
                skipped = upstream.read(scratch, 0, Math.min(length, scratch.length));
            } catch (IOException e) {
                throw rethrow(e);
            }
        }
        if (skipped > 0) {
            position += skipped;
        }
        return skipped;
    }

    @Override
    public boolean skipFully(int length, boolean allowEndOfInput) {
        int skipped = Math.min(peekLength, length);
        removeFromPeek(skipped);
        // Each round discards at most scratch.length bytes: skipping 10000 with nothing buffered
        // reads 4096, 4096, then 1808.
        while (skipped < length) {
            int count = Math.min(length - skipped, scratch.length);
            if (!fill(scratch, 0, count, skipped == 0 && allowEndOfInput)) {
                return false;
            }
            skipped += count;
        }
        position += length;
        return true;
    }

    @Override
    public void advanceBuffer(int length) {
        skipFully(length, false);
    }

    @Override
    public boolean tryPeekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeek(length, allowEndOfInput)) {
            return false;
        }
        // advancePeek has already moved peekPosition past the new bytes, so they start at
        // peekPosition - length.
        System.arraycopy(peekBuffer, peekPosition - length, buffer, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) {
        tryPeekFully(buffer, offset, length, false);
    }

    @Override
    public void advancePeek(int length) {
        advancePeek(length, false);
    }

    // Peeks up to length bytes into buffer; -1 at the end of the input.
    @Override
    public int readFromBuffer(byte[] buffer, int offset, int length) {
        int available = peekLength - peekPosition;
        // Upstream is read only when every buffered byte has been peeked; the new bytes are
        // appended at peekLength.
        if (available == 0) {
            ensurePeekCapacity(length);
            try {
                available = upstream.read(peekBuffer, peekLength, length);
            } catch (IOException e) {
                throw rethrow(e);
            }
            if (available == -1) {
                return -1;
            }
            peekLength += available;
        }
        int count = Math.min(length, available);
        System.arraycopy(peekBuffer, peekPosition, buffer, offset, count);
        peekPosition += count;
        return count;
    }

    @Override
    public void resetPeekPosition() {
        // The buffered bytes stay, so the next peek returns them again from the start.
        peekPosition = 0;
    }

    @Override
    public long getPeekPosition() {
        return position + peekPosition;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return length;
    }

    public boolean advancePeek(int length, boolean allowEndOfInput) {
        ensurePeekCapacity(length);
        // Bytes needed beyond what is buffered: peekPosition 4, length 10 and peekLength 8 give 6
        // to read.
        int missing = peekPosition + length - peekLength;
        if (missing > 0) {
            // End is allowed only when the peek had reached the end of the buffer.
            if (!fill(peekBuffer, peekLength, missing, peekPosition == peekLength && allowEndOfInput)) {
                return false;
            }
            peekLength += missing;
        }
        peekPosition += length;
        return true;
    }

    // Reads exactly length bytes from upstream; false only at an allowed end before the first byte.
    public boolean fill(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        int read = 0;
        try {
            while (read < length) {
                int count = upstream.read(buffer, offset + read, length - read);
                if (count == -1) {
                    // An end after some bytes were read throws even when end is allowed.
                    if (read == 0 && allowEndOfInput) {
                        return false;
                    }
                    throw new EOFException();
                }
                read += count;
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
        return true;
    }

    public int readFromPeek(byte[] buffer, int offset, int length) {
        int count = Math.min(peekLength, length);
        System.arraycopy(peekBuffer, 0, buffer, offset, count);
        removeFromPeek(count);
        return count;
    }

    public void removeFromPeek(int count) {
        peekLength -= count;
        // The peek position moves down with the removed bytes but not below zero, then the
        // remaining bytes are moved to the front.
        peekPosition = Math.max(0, peekPosition - count);
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekLength);
    }

    public void ensurePeekCapacity(int length) {
        int needed = peekPosition + length;
        if (needed > peekBuffer.length) {
            // Grows to at least double: needed 9000 on an 8192 array gives 16384.
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(needed, peekBuffer.length * 2));
        }
    }

    // Rethrows an IOException of the upstream without declaring it.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the IOException is thrown as is; the return
        // type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

package unnamed;

import java.util.Arrays;

/**
 * Bytes waiting to be written or read; size is their count.
 */
public final class Buffer {
    public long size;
    public byte[] data = new byte[0];

    public void write(byte[] source, int offset, int length) {
        data = Arrays.copyOf(data, (int) size + length);
        System.arraycopy(source, offset, data, (int) size, length);
        size += length;
    }

    // Takes up to length of the oldest bytes; -1 when there are none.
    public int read(byte[] target, int offset, int length) {
        if (size == 0) {
            return -1;
        }
        int count = (int) Math.min(length, size);
        System.arraycopy(data, 0, target, offset, count);
        data = Arrays.copyOfRange(data, count, (int) size);
        size -= count;
        return count;
    }
}

package unnamed;

/**
 * Reads big-endian values from a byte array, from position up to limit.
 */
public final class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    // Reads data from the start, up to limit.
    public void resetTo(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    /** An unsigned 32-bit length; fails when it doesn't fit in an int. */
    public int readLength() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}

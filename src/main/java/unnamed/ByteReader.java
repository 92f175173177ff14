package unnamed;

/**
 * Reads big-endian values from a byte array, from position up to limit.
 */
public final class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public ByteReader() {
    }

    // size zeroed bytes, all readable.
    public ByteReader(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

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

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() {
        return readUnsignedInt() << 32 | readUnsignedInt();
    }

    // Four bytes of seven bits each, as ID3 tags give sizes.
    public int readSynchSafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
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

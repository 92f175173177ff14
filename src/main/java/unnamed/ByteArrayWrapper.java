/*
 * Keeps the full byte array while the base key gets its first 25 bytes, zero-padded when the array
 * is shorter.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper extends BytePrefixKey {

    public final byte[] raw;

    public ByteArrayWrapper(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        raw = bytes;
    }

    @Override
    public final byte[] rawBytes() {
        return raw;
    }
}

/*
 * Wraps a non-null byte array as a serializable ByteString2, and getClass on the argument throws
 * on null.
 */
package unnamed;

import java.io.Serializable;

public final class ByteArrayHolder extends ByteString2 implements Serializable {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        super(0);
        bytes.getClass();
        this.bytes = bytes;
    }
}

/*
 * Feeds a byte array and a nullable Integer into a MessageDigest through a reusable 4-byte buffer,
 * and exposes that buffer rewound to position 0.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

// Serves both as a digest updater for integer values and as a rewinder for a byte buffer.
public final class IntegerCacheKey implements DigestUpdater, Rewinder
{
    public final ByteBuffer buffer;
    
    public IntegerCacheKey(final ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    public IntegerCacheKey() {
        this.buffer = ByteBuffer.allocate(4);
    }
    
    @Override
    public void updateDigest(final byte[] array, final Object value, final MessageDigest messageDigest) {
        final Integer n = (Integer) value;
        if (n == null) {
            return;
        }
        // A null value returns before this point, so it adds nothing at all to the digest, not
        // even the array.
        messageDigest.update(array);
        // The buffer is shared by every call on this instance, so the reset, the putInt and the
        // array read must not interleave; putInt writes big-endian by default, so 1 becomes 00 00
        // 00 01.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putInt((int)n).array());
        }
    }
    
    @Override
    public Object getData() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
    
    @Override
    public void release() {
    }
}

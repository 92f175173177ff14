package unnamed;

import java.security.MessageDigest;

/**
 * Adds an option's key bytes and value to the digest of an image cache key.
 */
public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}

package unnamed;

import java.security.MessageDigest;

// A message digest a DigestFactory made.
public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}

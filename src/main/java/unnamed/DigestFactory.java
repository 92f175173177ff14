package unnamed;

// Makes a message digest (in a DigestHolder).
public interface DigestFactory {
    Object createDigest();
}

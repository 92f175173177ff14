package unnamed;

/**
 * A signature made from a version string: a new version loads the image again.
 */
public final class VersionSignature implements SignatureKey {
    private final String version;

    public VersionSignature(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "VersionSignature{" + version + "}";
    }
}

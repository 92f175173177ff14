package unnamed;

/**
 * Thrown when encrypted content is played: this player supports no DRM scheme.
 */
public final class UnsupportedDrmError extends Exception {
    public UnsupportedDrmError() {
        super("DRM is not supported");
    }
}

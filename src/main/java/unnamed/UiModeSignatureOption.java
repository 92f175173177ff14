package unnamed;

/**
 * A signature that adds the night-mode bits of the configuration to another one, so day and
 * night images are cached apart.
 */
public final class UiModeSignatureOption implements SignatureKey {
    private final int nightMode;
    private final SignatureKey key;

    public UiModeSignatureOption(int nightMode, SignatureKey key) {
        this.nightMode = nightMode;
        this.key = key;
    }

    @Override
    public String toString() {
        return key + ";uiMode=" + nightMode;
    }
}

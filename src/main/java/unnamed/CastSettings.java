package unnamed;

/** The cast settings: their media part. */
public final class CastSettings {
    public final MediaSettings mediaSettings;

    public CastSettings(MediaSettings mediaSettings) {
        this.mediaSettings = mediaSettings;
    }
}

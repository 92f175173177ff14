package unnamed;

/**
 * The format of a track: its sample MIME type, its DRM init data when encrypted (payload) and,
 * for video, its size in pixels.
 */
public final class MediaFormat {
    public int width;
    public int height;
    public String sampleMimeType;
    public Object payload;

    // A builder that starts from this format.
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.width = width;
        builder.height = height;
        builder.drmInitData = payload;
        return builder;
    }
}

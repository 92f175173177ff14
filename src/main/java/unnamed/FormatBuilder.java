package unnamed;

import java.util.List;

/**
 * Builds a MediaFormat; the container and track details a reader sets are kept with the builder.
 */
public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public String language;
    public List initializationData;
    public Object drmInitData;
    public long subsampleOffsetUs;
    public int cueReplacementBehavior;
    public int width;
    public int height;

    public MediaFormat build() {
        MediaFormat format = new MediaFormat();
        format.sampleMimeType = sampleMimeType;
        format.width = width;
        format.height = height;
        format.payload = drmInitData;
        return format;
    }
}

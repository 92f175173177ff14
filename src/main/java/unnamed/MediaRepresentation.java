package unnamed;

import java.util.List;

/**
 * One representation of an adaptive stream: its format, base URLs and segments, and where its
 * segment index comes from.
 */
public abstract class MediaRepresentation {
    public final MediaFormat format;
    public final ArrayList2 baseUrls;
    public final SegmentListBase segmentBase;
    public final List inbandEventStreams;

    public MediaRepresentation(MediaFormat format, ArrayList2 baseUrls, SegmentListBase segmentBase, List inbandEventStreams) {
        this.format = format;
        this.baseUrls = baseUrls;
        this.segmentBase = segmentBase;
        this.inbandEventStreams = inbandEventStreams;
    }

    // The URI of a separate segment index, or null.
    public abstract RangeUri indexUri();

    public abstract SegmentIndex index();

    public abstract String cacheKey();
}

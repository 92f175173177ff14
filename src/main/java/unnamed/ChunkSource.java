package unnamed;

import java.io.IOException;

/**
 * A part of a media stream that a loader loads: what it reads (dataSpec from dataSource), the
 * track format it belongs to and the media time it covers.
 */
public abstract class ChunkSource {
    public final TrackedSource dataSource;
    public final SourceSpec dataSpec;
    public final int type;
    public final MediaFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;

    public ChunkSource(ByteSource dataSource, SourceSpec dataSpec, int type, MediaFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.dataSource = new TrackedSource(dataSource);
        this.dataSpec = dataSpec;
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    public abstract void cancelLoad();

    public abstract void load() throws IOException;
}

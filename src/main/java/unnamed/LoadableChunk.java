/*
 * Holds what describes one media chunk (its source, spec, track format, selection reason and data,
 * start and end times, clipped times and index), while subclasses supply load, cancel and
 * isFinished. The source is wrapped at construction, and output is the only field that can change
 * after it.
 */
package unnamed;

/**
 * A chunk of media samples, numbered in its stream, that loads into the sample queues of output.
 */
public abstract class LoadableChunk {
    public final TrackedSource dataSource;
    public final SourceSpec spec;
    public final MediaFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTime;
    public final long endTime;
    /**
     * Clipped times are kept apart from startTime and endTime; the constructor stores all four as
     * given without checking their order.
     */
    public final long clippedStartTimeUs;
    public final long clippedEndTimeUs;
    public final long chunkIndex;
    /**
     * Starts null and is assigned after construction.
     */
    public ChunkOutput output;

    public LoadableChunk(ByteSource source, SourceSpec spec, MediaFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTime, long endTime, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex) {
        // Each chunk gets its own TrackedSource around the given source; dataSource never holds
        // the raw source.
        this.dataSource = new TrackedSource(source);
        this.spec = spec;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTime = startTime;
        this.endTime = endTime;
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
        this.chunkIndex = chunkIndex;
    }

    public abstract void cancel();

    public abstract boolean isFinished();

    public abstract void load() throws LoadException;
}

package unnamed;

/**
 * The part of a live stream that can be sought, in stream ms.
 */
public final class MediaLiveSeekableRange {
    public final long startTimeInMs;
    public final long endTimeInMs;

    public MediaLiveSeekableRange(long startTimeInMs, long endTimeInMs) {
        this.startTimeInMs = startTimeInMs;
        this.endTimeInMs = endTimeInMs;
    }
}

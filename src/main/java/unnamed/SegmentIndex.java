package unnamed;

// The segments of a stream representation: how many, where each starts and lasts, and its uri.
public interface SegmentIndex {
    long segmentNumAt(long timeUs, long durationUs);

    long segmentTimeUs(long segmentNum);

    long segmentDurationUs(long segmentNum, long durationUs);

    RangeUri segmentUri(long segmentNum);

    long firstSegmentNum();

    long firstAvailableSegmentNum(long durationUs, long nowUs);

    long segmentCount(long durationUs);

    long availableSegmentCount(long durationUs, long nowUs);

    long nextSegmentAvailableTimeUs(long durationUs, long nowUs);

    boolean isExplicit();
}

/*
 * Shifts seek points from a base seek map by a start offset, while other calls go to the map
 * handed to the superclass. The first component of each point passes through unchanged; only the
 * second gets the offset.
 */
package unnamed;

public final class OffsetSeekMap extends ForwardingSeekMap {
    public final StartOffsetOutput offsetSource;
    public final SeekMap baseSeekMap;

    public OffsetSeekMap(StartOffsetOutput offsetSource, SeekMap seekMap, SeekMap baseSeekMap) {
        super(seekMap);
        this.offsetSource = offsetSource;
        this.baseSeekMap = baseSeekMap;
    }

    @Override
    public final TypePair getSeekPoints(long timeUs) {
        TypePair points = this.baseSeekMap.getSeekPoints(timeUs);
        // Read on every call, so later changes to the output's start offset apply to later
        // lookups; a point (t, 1000) with offset 200 becomes (t, 1200).
        long offset = this.offsetSource.startOffset;
        // both seek positions are shifted by the start offset
        return new TypePair(new LongPair2(points.first.first, points.first.second + offset), new LongPair2(points.second.first, points.second.second + offset));
    }
}

/*
 * Makes a MediaRepresentation act as its own SegmentIndex by forwarding segment count, numbering,
 * timing and URI queries to the SegmentListBase given at construction. The same object also goes
 * to the base constructor, and index() returns this, so callers reach these forwarding methods
 * through the representation itself. Only nextSegmentAvailableTimeUs combines several base calls
 * into one result.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingSegmentIndex extends MediaRepresentation implements SegmentIndex {
    public final SegmentListBase segmentIndex;

    public DelegatingSegmentIndex(MediaFormat format, ArrayList2 periods, SegmentListBase segmentIndex, ArrayList initialSegments) {
        super(format, periods, segmentIndex, initialSegments);
        this.segmentIndex = segmentIndex;
    }

    @Override
    public final long availableSegmentCount(long durationUs, long nowUs) {
        return segmentIndex.availableCountFor(durationUs, nowUs);
    }

    @Override
    public final long segmentCount(long durationUs) {
        return segmentIndex.countSegments(durationUs);
    }

    @Override
    public final long firstSegmentNum() {
        return segmentIndex.startNumber;
    }

    @Override
    public final boolean isExplicit() {
        return segmentIndex.explicitList();
    }

    @Override
    public final long segmentNumAt(long timeUs, long durationUs) {
        return segmentIndex.segmentNumFor(timeUs, durationUs);
    }

    @Override
    public final RangeUri segmentUri(long segmentNum) {
        return segmentIndex.segmentUriFor(this, segmentNum);
    }

    /**
     * Gives the end time of the first segment past the currently available ones, minus the
     * availability offset. For example, first available number 10 with 5 available gives next
     * number 15; a start of 30,000,000 us plus a duration of 2,000,000 us minus an offset of
     * 500,000 us gives 31,500,000 us.
     */
    @Override
    public final long nextSegmentAvailableTimeUs(long durationUs, long nowUs) {
        SegmentListBase base = segmentIndex;
        // When the base holds a timeline, no time is derived from segment numbers.
        if (base.timeline != null) {
            // Time unset.
            return -9223372036854775807L;
        }
        long firstNum = base.firstAvailableNumFor(durationUs, nowUs);
        long nextNum = base.availableCountFor(durationUs, nowUs) + firstNum;
        long startUs = base.timeUsFor(nextNum);
        return base.durationUsFor(nextNum, durationUs) + startUs - base.availabilityOffsetUs;
    }

    @Override
    public final long firstAvailableSegmentNum(long durationUs, long nowUs) {
        return segmentIndex.firstAvailableNumFor(durationUs, nowUs);
    }

    /**
     * This representation has no separate index URI, and cacheKey below has no key either; both
     * return null.
     */
    @Override
    public final RangeUri indexUri() {
        return null;
    }

    @Override
    public final SegmentIndex index() {
        return this;
    }

    @Override
    public final long segmentDurationUs(long segmentNum, long durationUs) {
        return segmentIndex.durationUsFor(segmentNum, durationUs);
    }

    @Override
    public final String cacheKey() {
        return null;
    }

    @Override
    public final long segmentTimeUs(long segmentNum) {
        return segmentIndex.timeUsFor(segmentNum);
    }
}

package unnamed;

/**
 * The numbered segments of a representation, from startNumber: either listed with their start
 * times (timeline) or all segmentDurationUs long. Segment URIs come from uriTemplate, with
 * $Number$ replaced by the segment number. Live segments become available availabilityOffsetUs
 * before they end.
 */
public final class SegmentListBase {
    public final long startNumber;
    public final long segmentDurationUs;
    public final long[] timeline;
    public final long availabilityOffsetUs;
    public final String uriTemplate;

    public SegmentListBase(long startNumber, long segmentDurationUs, long[] timeline, long availabilityOffsetUs, String uriTemplate) {
        this.startNumber = startNumber;
        this.segmentDurationUs = segmentDurationUs;
        this.timeline = timeline;
        this.availabilityOffsetUs = availabilityOffsetUs;
        this.uriTemplate = uriTemplate;
    }

    public boolean explicitList() {
        return timeline != null;
    }

    // -1 when the period's duration, and so the count, is unknown.
    public long countSegments(long periodDurationUs) {
        if (timeline != null) {
            return timeline.length;
        }
        if (periodDurationUs == VideoPlayer.TIME_UNSET) {
            return -1;
        }
        return (periodDurationUs + segmentDurationUs - 1) / segmentDurationUs;
    }

    public long firstAvailableNumFor(long periodDurationUs, long nowUs) {
        return startNumber;
    }

    // Listed segments are all available; the others once they end, less the availability offset.
    public long availableCountFor(long periodDurationUs, long nowUs) {
        long count = countSegments(periodDurationUs);
        if (timeline != null || nowUs == VideoPlayer.TIME_UNSET) {
            return count;
        }
        long ended = Math.max(0, (nowUs + availabilityOffsetUs) / segmentDurationUs);
        return count == -1 ? ended : Math.min(count, ended);
    }

    public long timeUsFor(long segmentNum) {
        int index = (int) (segmentNum - startNumber);
        return timeline != null ? timeline[index] : index * segmentDurationUs;
    }

    // The last segment ends with the period.
    public long durationUsFor(long segmentNum, long periodDurationUs) {
        long count = countSegments(periodDurationUs);
        if (count != -1 && segmentNum == startNumber + count - 1) {
            return periodDurationUs - timeUsFor(segmentNum);
        }
        return timeline != null ? timeUsFor(segmentNum + 1) - timeUsFor(segmentNum) : segmentDurationUs;
    }

    public long segmentNumFor(long timeUs, long periodDurationUs) {
        long count = countSegments(periodDurationUs);
        long num = startNumber;
        if (timeline == null) {
            num += timeUs / segmentDurationUs;
        } else {
            while (num + 1 < startNumber + count && timeUsFor(num + 1) <= timeUs) {
                num++;
            }
        }
        return count == -1 ? num : Math.min(num, startNumber + count - 1);
    }

    public RangeUri segmentUriFor(MediaRepresentation representation, long segmentNum) {
        return new RangeUri(uriTemplate.replace("$Number$", String.valueOf(segmentNum)), 0, -1);
    }
}

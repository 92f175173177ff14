/*
 * Holds a start and an end time; the no-argument constructor sets both to one above
 * Long.MIN_VALUE.
 */
package unnamed;

public final class TimeRange {
    public long startTimeUs;
    public long endTimeUs;

    public TimeRange() {
        // both ends start out unset
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
    }

    public TimeRange(long j, long j2) {
        this.startTimeUs = j;
        this.endTimeUs = j2;
    }
}

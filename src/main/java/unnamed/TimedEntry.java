/*
 * Holds a TrackState together with an index and a timestamp, all fixed once the constructor has
 * run.
 */
package unnamed;

public final class TimedEntry {
    public final TrackState value;
    public final int index;
    public final long timestamp;
    public TimedEntry(TrackState value, int index, long timestamp) {
        this.value = value;
        this.index = index;
        this.timestamp = timestamp;
    }
}

/*
 * Immutable value holding a timestamp, an enabled flag and a level.
 */
package unnamed;

public final class TimedEntry2 {

    public final long timestamp;

    public final boolean enabled;

    public final int level;

    /**
     * Arguments come in the order level, timestamp, enabled.
     */
    public TimedEntry2(int i, long j, boolean z) {
        this.timestamp = j;
        this.enabled = z;
        this.level = i;
    }
}

/*
 * Holds a priority and an enabled flag fixed at construction, plus a count that can change later.
 */
package unnamed;

public final class Measurement {
    public final boolean enabled;
    public int count;
    public final int priority;

    public Measurement(int priority, int count, boolean enabled) {
        this.priority = priority;
        this.enabled = enabled;
        this.count = count;
    }
}

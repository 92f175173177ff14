package unnamed;

/**
 * The eased progress of an automatic scroll: ramps up from startTime and down after duration.
 */
public final class Scroller {
    public long startTime;
    public long duration;
    public long lastTime;
    public long rampUp = 500L;
    public long rampDown = 500L;
    public float factor;
    public float velocity;

    public float computeProgress(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (duration < 0 || now < duration) {
            return Math.min(1.0f, (now - startTime) / (float) rampUp) * 0.5f;
        }
        float down = Math.min(1.0f, (now - duration) / (float) rampDown);
        return (1.0f - factor) + factor * down;
    }
}

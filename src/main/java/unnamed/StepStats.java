package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * How often a step of a cast session happened again after its first time, and when.
 */
public final class StepStats {
    public final BackoffPolicy step;
    public final AtomicInteger count = new AtomicInteger();
    public long startTimeMs;
    public long lastUpdateMs;

    public StepStats(BackoffPolicy step) {
        this.step = step;
    }
}

package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Counts the started and resumed screens of the app; when the last one pauses and stops, the
 * app-wide lifecycle (registry) follows.
 */
public final class Recorder {
    public final LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean paused = true;
    public boolean stopped = true;

    public Recorder(LifecycleRegistry registry) {
        this.registry = registry;
    }
}

package unnamed;

import java.util.Map;

// The upload schedule of each priority, timed by clock.
public final class PriorityConfig {
    public final TimeSource clock;
    public final Map<Priority, ConfigValue> values;

    public PriorityConfig(TimeSource clock, Map<Priority, ConfigValue> values) {
        this.clock = clock;
        this.values = values;
    }
}

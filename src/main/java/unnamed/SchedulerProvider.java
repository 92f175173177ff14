/*
 * Supplies one of two objects, chosen by variant. Variant 0 gives a TaskExecutor backed by a new
 * single-thread executor. Any other value gives a PriorityConfig built with a TimeSource of 10.
 * That config maps each of three priorities to a ConfigValue made of two long values and a set of
 * flags.
 */
package unnamed;

import java.util.Collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class SchedulerProvider
implements Provider3 {
    public final int variant;

    public SchedulerProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            default: {
                TimeSource timeSource = new TimeSource(10);
                HashMap<Priority, ConfigValue> hashMap = new HashMap<Priority, ConfigValue>();
                Set set = Collections.emptySet();
                if (set == null) {
                    throw new NullPointerException("Null flags");
                }
                ConfigValue value = new ConfigValue(30000L, 86400000L, set);
                hashMap.put(Priority.DEFAULT, value);
                set = Collections.emptySet();
                if (set == null) {
                    throw new NullPointerException("Null flags");
                }
                value = new ConfigValue(1000L, 86400000L, set);
                hashMap.put(Priority.HIGHEST, value);
                // VERY_LOW is the only priority given a flag, DEVICE_IDLE, which is held in an
                // unmodifiable set.
                SchedulerFlag[] flags = new SchedulerFlag[]{SchedulerFlag.DEVICE_IDLE};
                set = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
                if (set == null) {
                    throw new NullPointerException("Null flags");
                }
                value = new ConfigValue(86400000L, 86400000L, set);
                hashMap.put(Priority.VERY_LOW, value);
                // Throws if Priority has more constants than the three entries put above. For
                // example, adding a fourth constant without a matching put fails here.
                if (hashMap.keySet().size() < Priority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap();
                return new PriorityConfig(timeSource, hashMap);
            }
            case 0: 
        }
        return new TaskExecutor(1, Executors.newSingleThreadExecutor());
    }
}

package unnamed;

import java.util.HashMap;

/**
 * The times at which delayed frame callbacks start, by callback.
 */
public final class CallbackTimeSource extends HashMap {
    public CallbackTimeSource(int initialCapacity) {
        super(initialCapacity);
    }
}

package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The objects that keep a channel in use.
 */
public final class InUseAggregator {
    public final Set listeners = new HashSet();
}

package unnamed;

import java.util.Collections;
import java.util.List;

// The flags the measurement flag classes register; none is registered here.
public final class FlagIndex {
    public static final List ENTRIES = Collections.emptyList();
}

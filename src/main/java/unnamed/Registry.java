package unnamed;

import java.util.LinkedHashSet;

public abstract class Registry {
    /**
     * Shared by all callers. Keeps insertion order and ignores duplicates.
     */
    public static final LinkedHashSet entries = new LinkedHashSet<>();
}

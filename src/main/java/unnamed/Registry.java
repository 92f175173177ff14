package unnamed;

import java.util.LinkedHashSet;

public abstract class Registry {
    /**
     * Shared by all callers. Keeps insertion order and ignores duplicates.
     */
    public static final LinkedHashSet entries = new LinkedHashSet<>();
    // As a pager's accessibility provider: the ViewPager2 it pages.
    public Object pager;
}

package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view state kept beside the views.
 */
public final class ViewCompat {
    public static WeakHashMap sViewPropertyAnimators;
    public static WeakHashMap tagMap;
}

package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view animators kept beside the views.
 */
public final class ViewCompatHelper {
    public static WeakHashMap animatorMap;
}

package unnamed;

import java.util.WeakHashMap;

/** Per-view insets state kept beside the views. */
public final class ViewSupport {
    public static WeakHashMap insetsTagMap;
}

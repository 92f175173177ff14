package unnamed;

import android.view.View;

/** Finds the views of an inflated layout for Kotlin bindings. */
public final class ViewLookup {

    /** The view with this id under root (root included), or null when the layout lacks it. */
    public static View findChild(int id, View root) {
        return ViewBinder.findChildViewById(id, root);
    }
}

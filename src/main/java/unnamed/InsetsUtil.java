package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Insets helpers of views. */
public final class InsetsUtil {
    // Passes the insets to the inset animation listener the view keeps, if any.
    public static void copyInsets(WindowInsets insets, View view) {
        Object listener = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (listener instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) listener).onApplyWindowInsets(view, insets);
        }
    }
}

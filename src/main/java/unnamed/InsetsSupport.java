package unnamed;

import android.view.WindowInsets;

/** Platform insets helpers. */
public final class InsetsSupport {
    // Insets with everything consumed.
    public static WindowInsets consumed() {
        return WindowInsets.CONSUMED;
    }
}

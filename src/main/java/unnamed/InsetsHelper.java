package unnamed;

import android.view.WindowInsets;

/** Platform insets helpers. */
public final class InsetsHelper {
    // Insets with everything consumed.
    public static WindowInsets getEmptyInsets() {
        return WindowInsets.CONSUMED;
    }
}

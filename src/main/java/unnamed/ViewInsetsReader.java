package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Reads a view's insets. */
public final class ViewInsetsReader {
    // The insets of the view's window, or null before it is attached.
    public static InsetsCompat readInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsCompat.toCompat(view, insets);
    }
}

package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * A view's window insets: the platform's WindowInsets, read by type through snapshot (API 30 and
 * above). Equal when the platform insets are.
 */
public final class InsetsCompat {
    // The dispatch mode compat insets run in; 0 leaves dispatch to the platform.
    public static int mode;

    public final WindowInsets platformInsets;
    public final InsetsSnapshot snapshot;

    public InsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        this.snapshot = new InsetsApi30(this, platformInsets);
    }

    public static InsetsCompat toCompat(View view, WindowInsets insets) {
        InsetsCompat compat = new InsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.snapshot.setRootView(view.getRootView());
        }
        return compat;
    }

    public static InsetsCompat fromWindowInsets(View view, WindowInsets insets) {
        return toCompat(view, insets);
    }

    public static InsetsCompat toInsetsCompat(View view, WindowInsets insets) {
        return toCompat(view, insets);
    }

    public static InsetsCompat create(View view, WindowInsets insets) {
        return toCompat(view, insets);
    }

    public WindowInsets toWindowInsets() {
        return platformInsets;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InsetsCompat && platformInsets.equals(((InsetsCompat) obj).platformInsets);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}

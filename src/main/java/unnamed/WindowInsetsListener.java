/*
 * Forwards window insets to a callback, converting them to InsetsCompat and back. Below API 30 it
 * copies the insets onto the host view and remembers the last insets. When the insets have
 * changed, it calls requestApplyInsets on the view after dispatch. At API 30 and above it
 * dispatches and returns the callback's result directly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback insetsCallback;
    public InsetsCompat lastInsets;
    public final View hostView;

    public WindowInsetsListener(View view, InsetsCallback callback) {
        hostView = view;
        insetsCallback = callback;
        lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        InsetsCompat compatInsets = InsetsCompat.toCompat(view, insets);
        int sdkVersion = Build.VERSION.SDK_INT;
        InsetsCallback callback = this.insetsCallback;
        if (sdkVersion < 30) {
            InsetsUtil.copyInsets(insets, hostView);
            // Unchanged insets are dispatched without requesting another pass.
            if (compatInsets.equals(lastInsets)) {
                return callback.onApplyInsets(view, compatInsets).toWindowInsets();
            }
        }
        // Stored on every dispatch at API 30 and above too, although only the below-30 path
        // compares against it.
        lastInsets = compatInsets;
        InsetsCompat resultInsets = callback.onApplyInsets(view, compatInsets);
        if (sdkVersion >= 30) {
            return resultInsets.toWindowInsets();
        }
        // The extra pass this requests sees insets equal to lastInsets and takes the early return,
        // so it does not request yet another pass.
        view.requestApplyInsets();
        return resultInsets.toWindowInsets();
    }
}

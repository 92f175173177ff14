package unnamed;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

import java.util.WeakHashMap;

/**
 * Per-view animators kept beside the views.
 */
public final class ViewCompatHelper {
    public static WeakHashMap animatorMap;

    // Runs callback once, just before the view's next draw.
    public static void setCallback(View view, Runnable callback) {
        OneShotPreDrawListener.add(view, callback);
    }
}

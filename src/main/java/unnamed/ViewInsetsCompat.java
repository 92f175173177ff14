package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Inset animations of views: the easing curves of showing and hiding the IME and the system bars,
 * and the animation callback a view keeps in its tag_window_insets_animation_callback tag.
 */
public final class ViewInsetsCompat {
    public static final Interpolator showImeInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator hideImeInterpolator = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Interpolator showSystemBarsInterpolator = new DecelerateInterpolator(1.5f);
    public static final Interpolator hideSystemBarsInterpolator = new AccelerateInterpolator(1.5f);

    // Lets the view apply the insets itself.
    public static WindowInsets defaultInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static InsetsListenerHolder getListenerHolder(View view) {
        Object listener = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        return listener instanceof InsetsListener ? ((InsetsListener) listener).originalListener : null;
    }

    // Hands the insets an animation goes to to the callbacks of the view and its descendants.
    public static void startAnimation(View view, InsetsAnimationState animation, InsetsCompat insets, boolean stopDispatch) {
        InsetsListenerHolder callback = getListenerHolder(view);
        if (callback != null) {
            callback.insets = insets;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                startAnimation(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }
}

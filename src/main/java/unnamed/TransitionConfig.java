package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * The scale of the ad screen's transition: appearing views grow from startScale to full size;
 * going views shrink back to startScale only when scaleOnExit is set.
 */
public final class TransitionConfig {
    public boolean scaleOnExit = true;
    public float startScale = 0.8f;

    public Animator appear(View view) {
        return scale(view, startScale, 1f);
    }

    public Animator disappear(View view) {
        return scaleOnExit ? scale(view, 1f, startScale) : null;
    }

    private static Animator scale(View view, float from, float to) {
        return ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
    }
}

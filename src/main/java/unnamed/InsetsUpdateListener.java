/*
 * Copies a ValueAnimator's progress into an inset animation's spec on every frame, so the spec's
 * fraction follows the animator's.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves an inset animation on with its animator, from the start insets to the target ones. */
public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationState animation;
    public final InsetsCompat target;
    public final InsetsCompat start;
    public final int typeMask;
    public final View view;

    public InsetsUpdateListener(InsetsAnimationState animation, InsetsCompat target, InsetsCompat start, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.typeMask = typeMask;
        this.view = view;
    }

    /**
     * getAnimatedFraction already has the animator's own interpolator applied. With an
     * overshooting interpolator it can go outside the range 0 to 1.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.spec.setFraction(animator.getAnimatedFraction());
    }
}

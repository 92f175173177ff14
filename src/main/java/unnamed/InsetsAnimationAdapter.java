/*
 * Listens to an inset animation's animator and pins the animation's progress at 1 when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Ends an inset animation when its animator ends (kind 5). */
public final class InsetsAnimationAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final InsetsAnimationState animation;
    public final View view;

    public InsetsAnimationAdapter(int kind, InsetsAnimationState animation, View view) {
        this.kind = kind;
        this.animation = animation;
        this.view = view;
    }

    /**
     * Animator calls onAnimationEnd after a cancel as well, so a cancelled run still leaves the
     * fraction at 1.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        animation.spec.setFraction(1.0f);
    }
}

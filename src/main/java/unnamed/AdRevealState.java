package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The fade of the ad screen's transition: views fade in as they appear and out as they go.
 */
public final class AdRevealState {
    public Animator appear(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
    }

    public Animator disappear(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
    }
}

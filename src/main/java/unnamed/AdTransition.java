/*
 * Builds one animator each time a view of the ad screen appears or disappears. It asks the fade
 * helper and the scale helper for their animators in the same direction and merges them so both
 * run together.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

/**
 * The ad screen's window transition: the fade and the scale, played together.
 */
public final class AdTransition extends Visibility {
    public final AdRevealState fade;
    public final TransitionConfig scale;

    public AdTransition(AdRevealState fade, TransitionConfig scale) {
        this.fade = fade;
        this.scale = scale;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return together(fade.appear(view), scale.appear(view));
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return together(fade.disappear(view), scale.disappear(view));
    }

    /**
     * When the scale gives no animator, the fade is returned on its own rather than wrapped in an
     * AnimatorSet. The first argument always comes from the fade, which never returns null.
     */
    private static Animator together(Animator first, Animator second) {
        if (second == null) {
            return first;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(first, second);
        return set;
    }
}

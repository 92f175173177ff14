package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Animator.AnimatorListener implementation that shows/hides two views
// after a fade animation completes, reversing the visibility when
// animating in the opposite direction.
//
// Field semantics:
//   reverse      - whether the fade is animated in reverse direction
//   hiddenView   - view to hide at end of animation (forward) or show at start (reversed)
//   revealedView - view to show at end of animation (forward) or hide at start (reversed)
public final class FadeVisibilityListener extends AnimatorListenerAdapter {
    public final boolean reverse;
    public final View hiddenView;
    public final View revealedView;

    public FadeVisibilityListener(boolean reverse, View hiddenView, View revealedView) {
        this.reverse = reverse;
        this.hiddenView = hiddenView;
        this.revealedView = revealedView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!reverse) {
            // Forward fade completed: hide one view and restore the other to full alpha.
            hiddenView.setVisibility(View.INVISIBLE);
            revealedView.setAlpha(1.0f);
            revealedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (reverse) {
            // Reverse fade starting: show the hidden view and hide the revealed one.
            hiddenView.setVisibility(View.VISIBLE);
            revealedView.setAlpha(0.0f);
            revealedView.setVisibility(View.INVISIBLE);
        }
    }
}

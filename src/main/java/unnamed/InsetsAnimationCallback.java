/*
 * A Runnable that starts the ValueAnimator it was built with. Its run() uses the animator and none
 * of its other fields.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Starts an inset animation's animator before the view's next draw (kind 5). */
public final class InsetsAnimationCallback implements Runnable {
    public final View view;
    public final InsetsAnimationState animation;
    public final ImageHolder bounds;
    public final ValueAnimator animator;
    public final int kind;
    public final boolean flag;

    public InsetsAnimationCallback(View view, InsetsAnimationState animation, ImageHolder bounds, ValueAnimator animator, int kind, boolean flag) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * ValueAnimator.start() needs a thread with a Looper, normally the main one, because the
     * animator's frames are driven from there.
     */
    @Override
    public void run() {
        animator.start();
    }
}

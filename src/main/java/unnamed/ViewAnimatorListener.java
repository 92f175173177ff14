/*
 * When the animation it listens to ends, starts a new view animation that brings the view back to
 * zero translation and full opacity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

/**
 * Kind 0: once the view is placed off screen, slides and fades it into its place.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;
    public final Application application;

    public ViewAnimatorListener(int kind, View view, Application application) {
        this.kind = kind;
        this.view = view;
        this.application = application;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The framework's long animation time, in milliseconds, read from the application's
        // resources.
        int duration = application.getResources().getInteger(android.R.integer.config_longAnimTime);
        // Clears the listener on the view's property animator, so this end callback is not
        // attached to the follow-up animation.
        view.animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(duration).setListener(null);
    }
}

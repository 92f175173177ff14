package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.example.stevenyang.snowfalling.SnowFlakesLayout;

/** Removes a flake from its layout once its fall has ended. */
public final class SnowAnimationListener implements Animation.AnimationListener {
    public final SnowFlakesLayout layout;
    public final View flake;

    public SnowAnimationListener(SnowFlakesLayout layout, View flake) {
        this.layout = layout;
        this.flake = flake;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Posted, because a view must not leave its parent while the parent draws it.
        layout.handler.post(() -> layout.removeView(flake));
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}

/*
 * Holds the views of activity_splash for the splash screen: the root layout, an animation view, a
 * retry button and a text view, each set once in the constructor and kept final.
 */
package unnamed;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** The views of activity_splash. */
public final class SplashBinding {
    public final RelativeLayout root;
    public final LottieAnimationView lottieView;
    public final Button retryButton;
    public final TextView tagView;

    public SplashBinding(RelativeLayout root, LottieAnimationView lottieView, Button retryButton, TextView tagView) {
        this.root = root;
        this.lottieView = lottieView;
        this.retryButton = retryButton;
        this.tagView = tagView;
    }
}

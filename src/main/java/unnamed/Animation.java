package unnamed;

import android.animation.ValueAnimator;

/**
 * A show/hide animation: state 1 showing, 2 shown, 3 hiding.
 */
public final class Animation {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int state;
}

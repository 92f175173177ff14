package unnamed;

import android.animation.ValueAnimator;

/**
 * Keeps a frame callback dispatcher's duration scale up to date with the system setting.
 */
public final class ScaleCallback implements ValueAnimator.DurationScaleChangeListener {
    public final ScaleHolder holder;

    public ScaleCallback(ScaleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(float scale) {
        holder.owner.durationScale = scale;
    }
}

package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * One keyframe of an animated value: its start and end values, its easing (one interpolator, or
 * one per axis), its start frame and, once known, its end frame. A static value is a keyframe
 * that covers every frame.
 */
public final class Result2 {
    public final LoadParams params;
    public final Object startValue;
    public final Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public PointF pathCp1;
    public PointF pathCp2;

    public Result2(LoadParams params, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.params = params;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Result2(LoadParams params, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.params = params;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
    }

    public Result2(Object value) {
        this(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }
}

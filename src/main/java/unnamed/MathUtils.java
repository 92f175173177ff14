package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.utils.MiscUtils;

/** Number and point helpers of the animation parsers, on Lottie's own. */
public final class MathUtils {
    public static float clamp(float number, float min, float max) {
        return MiscUtils.clamp(number, min, max);
    }

    public static PointF addPoints(PointF a, PointF b) {
        return MiscUtils.addPoints(a, b);
    }
}

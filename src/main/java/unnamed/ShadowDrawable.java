/*
 * Computes shadow padding for drawables with rounded corners.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));

    /**
     * Horizontal padding is 1.5 times the corner radius, plus, with compat padding, the shadow
     * share beyond the 45-degree corner; radius 4 and shadow 10 give 6 + 0.293 × 10 ≈ 8.93.
     */
    public static float calculateHorizontalPadding(float cornerRadius, float maxShadowSize, boolean useCompatPadding) {
        return useCompatPadding
                ? (float) (cornerRadius * 1.5f + (1.0 - COS_45_DEGREES) * maxShadowSize)
                : cornerRadius * 1.5f;
    }

    /**
     * Same as the horizontal padding without the 1.5 factor, so radius 4 and shadow 10 give about
     * 6.93.
     */
    public static float calculateVerticalPadding(float cornerRadius, float maxShadowSize, boolean useCompatPadding) {
        return useCompatPadding
                ? (float) (cornerRadius + (1.0 - COS_45_DEGREES) * maxShadowSize)
                : cornerRadius;
    }
}

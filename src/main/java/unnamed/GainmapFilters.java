package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour filters for gainmap bitmaps.
 */
public final class GainmapFilters {
    // Copies the alpha channel into red, green and blue, and makes the result opaque.
    public static final ColorMatrixColorFilter ALPHA_TO_RGB = new ColorMatrixColorFilter(new ColorMatrix(new float[]{
            0, 0, 0, 1, 0,
            0, 0, 0, 1, 0,
            0, 0, 0, 1, 0,
            0, 0, 0, 0, 255}));
}

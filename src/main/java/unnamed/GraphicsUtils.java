package unnamed;

import android.graphics.Matrix;

/** Graphics objects the animation classes share. */
public final class GraphicsUtils {
    public static final Matrix MATRIX = new Matrix();
}

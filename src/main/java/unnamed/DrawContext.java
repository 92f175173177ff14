package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * What the draw nodes of one shape share while they draw: the shadow's paints and its start,
 * middle and end colours, a scratch path, and the corner gradient's colour and stop arrays.
 */
public class DrawContext {
    public static final int[] colors = new int[4];
    public static final float[] positions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint();
    public final Path path = new Path();
    public int shadowColorStart;
    public int shadowColorMiddle;
    public int shadowColorEnd;
}

/*
 * Paints a soft shadow around an arc wedge described by a ShadowShape, using a radial gradient
 * whose colors and stops are written into the shared static arrays of DrawContext before each
 * draw. For a non-negative sweep the wedge is traced into the context's path and clipped out, so
 * the shadow shows only beyond it; a negative sweep reverses the color order and skips the clip.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ShadowArcDrawer extends DrawNode {
    public final ShadowShape shape;

    public ShadowArcDrawer(ShadowShape shape) {
        this.shape = shape;
    }

    @Override
    public final void draw(Matrix matrix, DrawContext drawContext, int i, Canvas canvas) {
        ShadowShape shape2 = this.shape;
        float f = shape2.startAngle;
        float f2 = shape2.sweepAngle;
        RectF rectF = new RectF(shape2.left, shape2.top, shape2.right, shape2.bottom);
        Paint paint2 = (Paint) drawContext.paint;
        boolean z = f2 < 0.0f;
        Path path = (Path) drawContext.path;
        int[] colors = DrawContext.colors;
        if (z) {
            // Negative sweep: gradient colors run in reverse order.
            colors[0] = 0;
            colors[1] = drawContext.shadowColorEnd;
            colors[2] = drawContext.shadowColorMiddle;
            colors[3] = drawContext.shadowColorStart;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            float f3 = (float) i;
            // The rect grows by i on every side so that the gradient reaches i pixels past the
            // shape.
            rectF.inset(-f3, -f3);
            colors[0] = 0;
            colors[1] = drawContext.shadowColorStart;
            colors[2] = drawContext.shadowColorMiddle;
            colors[3] = drawContext.shadowColorEnd;
        }
        float width = rectF.width() / 2.0f;
        // A zero-width rect would divide by zero in the stop below, so nothing is drawn.
        if (width > 0.0f) {
            // The fade starts i from the edge; for example a width of 100 gives radius 50, and i =
            // 10 puts the stops at 0.8 and 0.9.
            float width2 = 1.0f - (((float) i) / width);
            float[] positions = DrawContext.positions;
            positions[1] = width2;
            positions[2] = width2 + ((1.0f - width2) / 2.0f);
            paint2.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, colors, positions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            // Scaling y by height/width stretches the circular gradient to the rect's ellipse.
            canvas.scale(1.0f, rectF.height() / rectF.width());
            if (!z) {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, (Paint) drawContext.shadowPaint);
            }
            canvas.drawArc(rectF, f, f2, true, paint2);
            canvas.restore();
        }
    }
}

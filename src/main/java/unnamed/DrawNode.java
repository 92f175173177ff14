package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One step of a shape drawing: draws itself on the canvas with the given matrix.
 */
public abstract class DrawNode {
    public abstract void draw(Matrix matrix, DrawContext context, int pathCount, Canvas canvas);
}

/*
 * Draws a group of child nodes in list order onto one canvas. Each child gets the group's own
 * matrix with the caller's context, count and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class DrawableGroup extends DrawNode {
    public final ArrayList children;
    public final Matrix matrix;

    public DrawableGroup(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix hardwareBounds, DrawContext context, int pathCount, Canvas canvas) {
        // Every element must be a DrawNode, or the cast throws ClassCastException.
        for (Object child : children) {
            ((DrawNode) child).draw(this.matrix, context, pathCount, canvas);
        }
    }
}

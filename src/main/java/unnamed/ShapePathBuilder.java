package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape's outline as path operations (ArcOperation), and the draw nodes of its shadow. The
 * shadow follows the outline's direction, currentShadowAngle.
 */
public final class ShapePathBuilder {
    public final List operations = new ArrayList();
    public final List shadowOperations = new ArrayList();
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;

    public void reset(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startX = this.endX = startX;
        this.startY = this.endY = startY;
        this.currentShadowAngle = shadowStartAngle;
        operations.clear();
        shadowOperations.clear();
    }

    // Turning the outline by up to 180 degrees to angle adds the shadow of the turn at the end point.
    public void addShadowIfNeeded(float angle) {
        float sweep = (angle - currentShadowAngle + 360.0f) % 360.0f;
        if (currentShadowAngle == angle || sweep > 180.0f) {
            return;
        }
        ShadowShape turn = new ShadowShape(endX, endY, endX, endY);
        turn.startAngle = currentShadowAngle;
        turn.sweepAngle = sweep;
        shadowOperations.add(new ShadowArcDrawer(turn));
        currentShadowAngle = angle;
    }
}

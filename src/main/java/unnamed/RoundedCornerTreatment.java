/*
 * Draws a rounded corner as a quarter-circle arc of radius interpolation times radius, with a
 * matching shadow arc.
 */
package unnamed;

public final class RoundedCornerTreatment extends CornerTreatmentBase {

    @Override
    public final void getCornerPath(ShapePathBuilder path, float interpolation, float radius) {
        float scaledRadius = interpolation * radius;
        path.reset(0.0f, scaledRadius, 180.0f, 90.0f);
        float diameter = 2.0f * scaledRadius;
        // The arc's box spans 0 to diameter on both axes. For example, interpolation 0.5 and
        // radius 8 give a box from 0 to 8.
        ArcOperation arc = new ArcOperation(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.operations.add(arc);
        ShadowArcDrawer shadowDrawer = new ShadowArcDrawer(arc);
        path.addShadowIfNeeded(180.0f);
        path.shadowOperations.add(shadowDrawer);
        // Equals the start angle 180 plus the 90-degree sweep.
        path.currentShadowAngle = 270.0f;
        float sum = 0.0f + diameter;
        float center = sum * 0.5f;
        float halfSize = (diameter - 0.0f) / 2.0f;
        // The end point lies on the circle at 270 degrees: with center 4 and halfSize 4 it is (4,
        // 0), which is (scaledRadius, 0).
        path.endX = (((float) Math.cos(Math.toRadians((double) 270.0f))) * halfSize) + center;
        path.endY = (halfSize * ((float) Math.sin(Math.toRadians((double) 270.0f)))) + center;
    }
}

package unnamed;

/** An arc of a shape's outline: its oval's bounds and the angles it starts at and sweeps. */
public class ShadowShape {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float startAngle;
    public float sweepAngle;

    public ShadowShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

/*
 * Holds a speed plus start and end frames; the constructor takes start, then speed, then end.
 */
package unnamed;

public final class ScaleParams {
    public float speed;
    public int startFrame;
    public int endFrame;

    public ScaleParams(int i, float f, int i2) {
        this.speed = f;
        this.startFrame = i;
        this.endFrame = i2;
    }

    public ScaleParams() {
    }
}

package unnamed;

/** A path operation that adds an arc to a shape's outline. */
public final class ArcOperation extends ShadowShape {
    public ArcOperation(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}

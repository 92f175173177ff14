package unnamed;

/** Draws one corner of a shape into its path, at a given size. */
public abstract class CornerTreatmentBase {
    public abstract void getCornerPath(ShapePathBuilder path, float interpolation, float radius);
}

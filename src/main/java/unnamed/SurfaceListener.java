package unnamed;

/** Registered with a SurfaceTextureHolder: its owner drops the surface as output before release. */
public final class SurfaceListener {
    /** Something that renders into a surface. */
    public interface Output {
        void setOutput(Object output);
    }

    public final Output owner;

    public SurfaceListener(Output owner) {
        this.owner = owner;
    }
}

package unnamed;

/** A wrapper over a WrapperState; stateless unless a subclass says otherwise. */
public abstract class WrapperBase {
    public final WrapperState state;

    public WrapperBase(WrapperState state) {
        this.state = state;
    }

    public boolean isStateful() {
        return false;
    }
}

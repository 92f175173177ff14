package unnamed;

// The cast setup of the process, once it is started, and its options.
public final class CastRuntime {
    public static CastRuntime instance;

    public final CastOptions2 options;

    public CastRuntime(CastOptions2 options) {
        this.options = options;
    }
}

package unnamed;

// A context kind chosen by number.
public final class AppContext {
    public final int kind;

    public AppContext(int kind) {
        this.kind = kind;
    }
}

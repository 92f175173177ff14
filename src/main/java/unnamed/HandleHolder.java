package unnamed;

// Holds the handle of a download manager.
public final class HandleHolder {
    public final InnerHandle inner;

    public HandleHolder(InnerHandle inner) {
        this.inner = inner;
    }
}

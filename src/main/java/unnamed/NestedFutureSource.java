package unnamed;

// Gives the future a later step waits on.
public final class NestedFutureSource {
    public final Provider2 future;

    public NestedFutureSource(Provider2 future) {
        this.future = future;
    }
}

package unnamed;

// Whether the stored downloads were loaded and reconciled, guarded by lock.
public final class FetchState {
    public final Object lock = new Object();
    public boolean loaded;
}

package unnamed;

// Runs the store's work under one lock.
public interface SyncGuard {
}

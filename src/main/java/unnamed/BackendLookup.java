package unnamed;

// Finds the backend an event is sent to.
public interface BackendLookup {
}

package unnamed;

// A listener's registration with an EventSource.
public interface StreamSubscription {
}

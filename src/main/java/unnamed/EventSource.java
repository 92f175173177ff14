package unnamed;

// Gives its events to the listeners subscribed to it.
public interface EventSource {
    StreamSubscription subscribe(Signal listener);
}

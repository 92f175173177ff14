package unnamed;

// What a ListenerDispatcher's events are about.
public final class ExperimentKey {
}

package unnamed;

// Routes events to the emitters of its RouterState.
public final class EventRouter extends RouterBase {
}

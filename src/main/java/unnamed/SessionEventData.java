package unnamed;

// A session event, as a crash report holds it.
public final class SessionEventData {
}

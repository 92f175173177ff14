package unnamed;

// The session, as a crash report holds it.
public final class SessionData {
}

package unnamed;

// A session's settings, the value an ImpressionPinger of kind 1 hands on.
public final class SessionConfig {
}

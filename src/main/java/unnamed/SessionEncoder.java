package unnamed;

// Encodes cast session events for logging.
public final class SessionEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
}

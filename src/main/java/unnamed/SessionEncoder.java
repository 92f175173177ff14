package unnamed;

// Encodes cast session events for logging.
public final class SessionEncoder {
}

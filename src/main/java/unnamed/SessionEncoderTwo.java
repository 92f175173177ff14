package unnamed;

// Encodes the session in a crash report (EncoderRegistry, LogLevel.configure).
public final class SessionEncoderTwo {
    public static final SessionEncoderTwo INSTANCE = new SessionEncoderTwo();
}

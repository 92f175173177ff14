package unnamed;

// Encodes the application of an event (Application2) in a crash report (EncoderRegistry, LogLevel.configure).
public final class ApplicationEncoder {
    public static final ApplicationEncoder INSTANCE = new ApplicationEncoder();
}

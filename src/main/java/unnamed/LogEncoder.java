package unnamed;

// Encodes a log of an event in a crash report (EncoderRegistry, LogLevel.configure).
public final class LogEncoder {
    public static final LogEncoder INSTANCE = new LogEncoder();
}

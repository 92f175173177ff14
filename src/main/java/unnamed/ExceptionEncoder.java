package unnamed;

// Encodes an exception in a crash report (EncoderRegistry, LogLevel.configure).
public final class ExceptionEncoder {
    public static final ExceptionEncoder INSTANCE = new ExceptionEncoder();
}

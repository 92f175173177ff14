package unnamed;

// Encodes a thread in a crash report (EncoderRegistry, LogLevel.configure).
public final class ThreadEncoder {
    public static final ThreadEncoder INSTANCE = new ThreadEncoder();
}

package unnamed;

// Encodes a thread of an event in a crash report (EncoderRegistry, LogLevel.configure).
public final class ThreadEncoderTwo {
    public static final ThreadEncoderTwo INSTANCE = new ThreadEncoderTwo();
}

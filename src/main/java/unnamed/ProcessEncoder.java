package unnamed;

// Encodes a process in a crash report (EncoderRegistry, LogLevel.configure).
public final class ProcessEncoder {
    public static final ProcessEncoder INSTANCE = new ProcessEncoder();
}

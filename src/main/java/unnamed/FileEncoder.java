package unnamed;

// Encodes a file of the report in a crash report (EncoderRegistry, LogLevel.configure).
public final class FileEncoder {
    public static final FileEncoder INSTANCE = new FileEncoder();
}

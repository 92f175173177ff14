package unnamed;

// Encodes a loaded binary image in a crash report (EncoderRegistry, LogLevel.configure).
public final class BinaryImageEncoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
}

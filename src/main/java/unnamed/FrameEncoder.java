package unnamed;

// Encodes a stack frame in a crash report (EncoderRegistry, LogLevel.configure).
public final class FrameEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();
}

package unnamed;

// Encodes a custom attribute in a crash report (EncoderRegistry, LogLevel.configure).
public final class AttributeEncoder {
    public static final AttributeEncoder INSTANCE = new AttributeEncoder();
}

package unnamed;

// Encodes the custom keys in a crash report (EncoderRegistry, LogLevel.configure).
public final class KeysEncoder {
    public static final KeysEncoder INSTANCE = new KeysEncoder();
}

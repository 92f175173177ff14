package unnamed;

// Encodes the report's metadata in a crash report (EncoderRegistry, LogLevel.configure).
public final class MetadataEncoder {
    public static final MetadataEncoder INSTANCE = new MetadataEncoder();
}

package unnamed;

// Encodes the OS of an event in a crash report (EncoderRegistry, LogLevel.configure).
public final class OsEncoderTwo {
    public static final OsEncoderTwo INSTANCE = new OsEncoderTwo();
}

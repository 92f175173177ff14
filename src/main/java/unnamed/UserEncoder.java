package unnamed;

// Encodes the user in a crash report (EncoderRegistry, LogLevel.configure).
public final class UserEncoder {
    public static final UserEncoder INSTANCE = new UserEncoder();
}

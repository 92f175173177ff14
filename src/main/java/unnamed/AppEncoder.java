package unnamed;

// Encodes the app's details (AppInfo) in a crash report (EncoderRegistry, LogLevel.configure).
public final class AppEncoder {
    public static final AppEncoder INSTANCE = new AppEncoder();
}

package unnamed;

// Encodes the crash event in a crash report (EncoderRegistry, LogLevel.configure).
public final class CrashEncoder {
    public static final CrashEncoder INSTANCE = new CrashEncoder();
}

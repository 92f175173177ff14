package unnamed;

// Encodes the installation in a crash report (EncoderRegistry, LogLevel.configure).
public final class InstallationEncoder {
    public static final InstallationEncoder INSTANCE = new InstallationEncoder();
}

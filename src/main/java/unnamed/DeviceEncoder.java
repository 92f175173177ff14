package unnamed;

// Encodes the device's details in a crash report (EncoderRegistry, LogLevel.configure).
public final class DeviceEncoder {
    public static final DeviceEncoder INSTANCE = new DeviceEncoder();
}

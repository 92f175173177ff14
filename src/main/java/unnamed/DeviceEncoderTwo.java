package unnamed;

// Encodes the device of an event in a crash report (EncoderRegistry, LogLevel.configure).
public final class DeviceEncoderTwo {
    public static final DeviceEncoderTwo INSTANCE = new DeviceEncoderTwo();
}

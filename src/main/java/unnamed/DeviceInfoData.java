package unnamed;

// The device's details, as a crash report holds it.
public final class DeviceInfoData {
}

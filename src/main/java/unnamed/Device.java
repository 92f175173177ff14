package unnamed;

// The device of an event, as a crash report holds it.
public final class Device {
}

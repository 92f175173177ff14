package unnamed;

// A log of an event, as a crash report holds it.
public final class LogData {
}

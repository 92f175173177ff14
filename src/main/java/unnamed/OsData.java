package unnamed;

// The OS of an event, as a crash report holds it.
public final class OsData {
}

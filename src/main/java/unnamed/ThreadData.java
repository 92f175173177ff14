package unnamed;

// A thread of an event, as a crash report holds it.
public final class ThreadData {
}

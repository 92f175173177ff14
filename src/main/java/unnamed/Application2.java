package unnamed;

// The application of an event, as a crash report holds it.
public final class Application2 {
}

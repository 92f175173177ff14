package unnamed;

// The crash event, as a crash report holds it.
public final class CrashEvent {
}

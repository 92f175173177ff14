package unnamed;

// The crash event's metadata, as a crash report holds it.
public final class CrashEventMeta {
}

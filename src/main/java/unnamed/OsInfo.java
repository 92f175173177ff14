package unnamed;

// The operating system, as a crash report holds it.
public final class OsInfo {
}

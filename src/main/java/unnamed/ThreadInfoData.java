package unnamed;

// A thread, as a crash report holds it.
public final class ThreadInfoData {
}

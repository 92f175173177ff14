package unnamed;

// A process, as a crash report holds it.
public final class ProcessInfoData {
}

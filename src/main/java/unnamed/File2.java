package unnamed;

// A file of the report, as a crash report holds it.
public final class File2 {
}

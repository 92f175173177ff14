package unnamed;

// An exception, as a crash report holds it.
public final class ExceptionData {
}

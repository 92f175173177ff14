package unnamed;

// The installation, as a crash report holds it.
public final class Installation {
}

package unnamed;

// Tells a listener whether the cast device is ready.
public final class CastStateChecker {
    public static final Logger2 logger = new Logger2("CastStateChecker", null);
}

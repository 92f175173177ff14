package unnamed;

/** Argument checks of the component classes. */
public final class ArgChecks {
    public static Object checkNotNull(Object reference, String message) {
        return Checks.checkNotNull(reference, message);
    }
}

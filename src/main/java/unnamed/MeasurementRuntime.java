package unnamed;

// The measurement service's running parts: its log.
public final class MeasurementRuntime {
    public MeasurementLogger logger;

    // A part is used only once it has been made.
    public static void ensureInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

package unnamed;

/**
 * Switches of the futures: with noSharedInstance set, each cancellation keeps its own cause.
 */
public final class TaskFlags {
    public static final boolean noSharedInstance = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");
}

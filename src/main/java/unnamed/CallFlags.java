package unnamed;

/** Switches read by the call executors; off unless a caller sets them. */
public final class CallFlags {
    /** A runnable handed to a shut-down SerialExecutor is refused instead of dropped. */
    public static boolean rejectRunnableOnShutdown;
}

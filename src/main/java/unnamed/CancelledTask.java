package unnamed;

public final class CancelledTask extends CancellableTask {
    public static final CancelledTask CANCELLED = TaskFlags.noSharedInstance ? null : new CancelledTask();

    public CancelledTask() {
        cancel(false);
    }
}

/*
 * A future that is already cancelled when built, shared as CANCELLED unless
 * TaskFlags.noSharedInstance is set.
 */
package unnamed;

public final class CancelledTask extends com.google.common.util.concurrent.AbstractFuture {
    public static final CancelledTask CANCELLED = TaskFlags.noSharedInstance ? null : new CancelledTask();

    public CancelledTask() {
        cancel(false);
    }
}

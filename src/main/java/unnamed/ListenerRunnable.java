/*
 * Delivers one started-or-stopped event to one DispatchListener when run; dispatcher is stored but
 * run never reads it.
 */
package unnamed;

// Tells one listener of a dispatcher's event: kind 0 started, else stopped.
public final class ListenerRunnable implements Runnable {
    public final Object dispatcher;
    public final DispatchListener listener;
    public final int kind;

    public ListenerRunnable(Object dispatcher, DispatchListener listener, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 means started; every other value, negatives included, calls onStopped.
        if (kind == 0) {
            listener.onStarted();
        } else {
            listener.onStopped();
        }
    }
}

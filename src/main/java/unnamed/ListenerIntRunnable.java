/*
 * Delivers one progress value to one listener when run; dispatcher and kind are stored but run
 * never reads them.
 */
package unnamed;

// Tells one listener (a DispatchListener) of a dispatcher's progress value.
public final class ListenerIntRunnable implements Runnable {
    public final Object dispatcher;
    /**
     * Typed as Object, but run casts it to DispatchListener, so any other type fails with
     * ClassCastException only when run.
     */
    public final Object listener;
    public final int value;
    public final int kind;

    public ListenerIntRunnable(Object dispatcher, Object listener, int value, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DispatchListener) listener).onProgress(value);
    }
}

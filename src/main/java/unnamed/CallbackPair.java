/*
 * Passes the single result of a source to one of two callbacks and silences both once disposed,
 * whether dispose comes before or after the subscription.
 */
package unnamed;

/** Ends a request: a value goes to success, an error to error; after dispose neither is called. */
public class CallbackPair implements SingleObserver, Disposable {
    public final ResultCallback success;
    public final ResultCallback error;
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public CallbackPair(ResultCallback success, ResultCallback error) {
        this.success = success;
        this.error = error;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        // When dispose came before the subscription, the upstream is disposed as soon as it
        // arrives.
        if (disposed) d.dispose();
    }

    @Override
    public void onSuccess(Object value) {
        if (!disposed) success.accept(value);
    }

    @Override
    public void onError(Throwable e) {
        if (!disposed) error.accept(e);
    }

    @Override
    public void dispose() {
        disposed = true;
        // Read once into a local, so the null check and the call use the same value while
        // onSubscribe may be writing upstream.
        Disposable d = upstream;
        if (d != null) d.dispose();
    }
}

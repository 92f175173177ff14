/*
 * Forwards success and error from a source to a downstream observer once it runs. Calling run()
 * subscribes it to the source, and dispose() releases both its own held reference and the
 * container.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The atomic reference itself holds the upstream Disposable passed to onSubscribe.
 */
public final class CancellableSingleObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
    public final SingleObserver downstream;
    public final Observable source;
    public final DisposableContainer disposables;

    public CancellableSingleObserver(SingleObserver downstream, Observable source) {
        this.downstream = downstream;
        this.source = source;
        this.disposables = new DisposableContainer();
    }

    /**
     * Clears the held upstream reference first, then disposes everything in the container.
     */
    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
        disposables.dispose();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableRefs.setOnce(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onSuccess(Object o) {
        this.downstream.onSuccess(o);
    }

    /**
     * Nothing is subscribed until run() is called, so the subscription can be handed off as a
     * Runnable.
     */
    @Override
    public final void run() {
        this.source.subscribe(this);
    }
}

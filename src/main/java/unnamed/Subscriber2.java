package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers one result to a SingleObserver: the first success or error wins, and nothing is
 * delivered once disposed. It holds the current Disposable, Disposables.DISPOSED when done.
 */
public final class Subscriber2 extends AtomicReference<Disposable> implements Disposable {
    public final SingleObserver downstream;

    public Subscriber2(SingleObserver downstream) {
        this.downstream = downstream;
    }

    public void onSuccess(Object value) {
        Disposable previous = getAndSet(Disposables.DISPOSED);
        if (previous != Disposables.DISPOSED) {
            downstream.onSuccess(value);
            if (previous != null) {
                previous.dispose();
            }
        }
    }

    public void onError(Throwable error) {
        Disposable previous = getAndSet(Disposables.DISPOSED);
        if (previous != Disposables.DISPOSED) {
            downstream.onError(error);
            if (previous != null) {
                previous.dispose();
            }
        }
    }

    @Override
    public void dispose() {
        Disposable previous = getAndSet(Disposables.DISPOSED);
        if (previous != null && previous != Disposables.DISPOSED) {
            previous.dispose();
        }
    }
}

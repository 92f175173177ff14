/*
 * Turns the single success value into an Observable through mapper and subscribes downstream to it
 * directly, so the inner stream's items, errors and completion reach downstream; source errors
 * pass straight through.
 */
package unnamed;

// Maps the source's result to an Observable, whose stream goes on to downstream.
public final class FlatMapObserver implements SingleObserver {
    public final Observer downstream;
    public final ItemMapper mapper;
    public final int maxConcurrency;

    public FlatMapObserver(Observer downstream, ItemMapper mapper, int maxConcurrency) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        Observable inner;
        // The cast is inside the try, so a mapper that throws or returns a non-Observable ends in
        // onError after throwIfFatal, and nothing is subscribed.
        try {
            inner = (Observable) mapper.apply(value);
        } catch (Throwable t) {
            ViewBinder.throwIfFatal(t);
            downstream.onError(t);
            return;
        }
        inner.subscribe(downstream);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}

package unnamed;

// Hands the items of the source's result, an Iterable, to downstream one by one.
public final class IterableObserver implements SingleObserver {
    public final Observer downstream;
    public final Object mapper;
    public final int prefetch;

    public IterableObserver(Observer downstream, Object mapper, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        IteratorEmitter.emit(downstream, ((Iterable) value).iterator());
    }

    @Override
    public void onError(Throwable e) {
        ErrorHelper.error(e, downstream);
    }
}

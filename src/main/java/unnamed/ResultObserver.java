package unnamed;

/** Receives at most one result: a value, an error, or completion without a value. */
public interface ResultObserver {
    void onSubscribe(DisposableHandle handle);

    void onSuccess(Object value);

    void onError(Throwable e);

    void onComplete();
}

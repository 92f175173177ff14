package unnamed;

/** Receives the one result of an Observable: a value or an error. */
public interface SingleObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable e);
}

package unnamed;

// Observes a stream: its items, then completion or an error. A single result comes as onSuccess.
public interface Observer extends SingleObserver {
    void onNext(Object value);

    void onComplete();
}

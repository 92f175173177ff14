package unnamed;

/**
 * Hears a failure.
 */
public interface ErrorSink {
    void onError(Throwable failure);
}

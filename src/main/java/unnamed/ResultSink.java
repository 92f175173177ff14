package unnamed;

/**
 * Completes a pending result with a value or a failure.
 */
public interface ResultSink {
    void setResult(Object result);

    void setException(Exception exception);
}

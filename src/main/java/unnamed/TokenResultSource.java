package unnamed;

/** Completes a pending result with a value or a failure. */
public interface TokenResultSource {
    void setResult(Object result);

    void setException(Exception e);
}

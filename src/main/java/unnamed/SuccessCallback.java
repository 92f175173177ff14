package unnamed;

/**
 * Hears the result of a batch that succeeded.
 */
public interface SuccessCallback {
    void onSuccess(Object result);
}

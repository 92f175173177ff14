package unnamed;

/**
 * Callback with one no-argument method, signalled on readiness.
 */
public interface ReadyCallback {
    void onReady();
}

package unnamed;

/**
 * Told when a piece of work is complete, and when a value can be released.
 */
public interface Finalizer {
    void onComplete();

    void release(Object value);
}

package unnamed;

/**
 * Gives its data again from the start; release lets it go.
 */
public interface Rewinder {
    Object getData();

    void release();
}

package unnamed;

/**
 * A shared resource: creates it, and closes it when no longer used.
 */
public interface Closer2 {
    Object createExecutor();

    void closeQuietly(Object resource);
}

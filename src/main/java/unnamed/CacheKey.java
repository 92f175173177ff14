package unnamed;

/**
 * Holds calls made while a channel has no connection, and sends them once a picker is given.
 */
public interface CacheKey {
    void reprocess(Object picker);
}

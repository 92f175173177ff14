package unnamed;

/**
 * Hears why a batch failed.
 */
public interface BatchTarget {
    void onError(FetchError error);
}

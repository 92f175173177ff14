package unnamed;

/**
 * Image load options that also take the disk strategies as a pair.
 */
public abstract class BaseImageOptions<T extends BaseImageOptions<T>> extends BaseRequestOptions<T> {

    /**
     * The disk strategies for fetched data and for decoded results; only fetched data is kept on
     * disk, so the first one applies.
     */
    public T setStrategy(CacheStrategy dataStrategy, CacheStrategy resourceStrategy) {
        return diskCacheStrategy(dataStrategy);
    }
}

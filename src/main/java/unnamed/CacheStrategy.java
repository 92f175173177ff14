package unnamed;

/**
 * Whether fetched image bytes are kept in the disk cache: every strategy but NONE keeps them.
 * OPTION (also STRATEGY_OPTION) is its key in the request options.
 */
public final class CacheStrategy {
    public static final String OPTION = "disk_cache_strategy";
    public static final String STRATEGY_OPTION = OPTION;
    public static final CacheStrategy NONE = new CacheStrategy(false);
    public static final CacheStrategy DATA = new CacheStrategy(true);
    public static final CacheStrategy ALL = new CacheStrategy(true);
    public static final CacheStrategy AUTOMATIC = new CacheStrategy(true);
    public static final CacheStrategy DEFAULT = AUTOMATIC;
    public static final CacheStrategy DEFAULT_STRATEGY = AUTOMATIC;

    public final boolean cacheData;

    private CacheStrategy(boolean cacheData) {
        this.cacheData = cacheData;
    }
}

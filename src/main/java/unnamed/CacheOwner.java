package unnamed;

/** What a CacheKey2 is kept for. */
public interface CacheOwner {
}

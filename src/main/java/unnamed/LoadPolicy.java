package unnamed;

/**
 * Decides how much media a player loads ahead.
 */
public interface LoadPolicy {
    boolean shouldContinueLoading(LoadRequest request);

    void trimAllocator();
}

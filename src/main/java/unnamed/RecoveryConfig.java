package unnamed;

/**
 * The value a corrupt store is replaced with.
 */
public final class RecoveryConfig {
    public final Object fallback;

    public RecoveryConfig(Object fallback) {
        this.fallback = fallback;
    }
}

package unnamed;

/**
 * How a store recovers from a corrupt file.
 */
public final class RecoveryHandler {
    public final Object config;

    public RecoveryHandler(RecoveryConfig config) {
        this.config = config;
    }
}

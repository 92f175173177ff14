package unnamed;

/**
 * Takes a pending chain link.
 */
public interface LinkConsumer {
    void accept(ChainLink link);
}

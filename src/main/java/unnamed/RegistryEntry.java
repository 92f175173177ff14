package unnamed;

/**
 * An entry of a CloseableRegistry; clear releases what it holds.
 */
public interface RegistryEntry {
    void clear();
}

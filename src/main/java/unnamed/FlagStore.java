package unnamed;

/**
 * Stores boolean flags by key.
 */
public interface FlagStore {
    void putBoolean(String key, Boolean value);
}

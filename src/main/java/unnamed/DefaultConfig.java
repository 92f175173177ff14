package unnamed;

/**
 * Default configuration values.
 */
public abstract class DefaultConfig {
    public static int DEFAULT_VALUE;
}

package unnamed;

/**
 * The settings a LoaderFactory keeps.
 */
public interface LoaderConfig {
}

package unnamed;

/**
 * The settings a LoaderFactory is made with.
 */
public final class LoaderOptions implements LoaderConfig {
}

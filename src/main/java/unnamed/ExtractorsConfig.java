package unnamed;

/**
 * Settings of the extractors that read progressive media; the defaults are used.
 */
public final class ExtractorsConfig {
}

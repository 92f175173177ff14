package unnamed;

/**
 * Builder of an item's clipping; the engine plays items whole, so it sets nothing.
 */
public final class ExtractorFactory {
}

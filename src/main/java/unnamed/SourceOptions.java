package unnamed;

/**
 * Request metadata of an item; the app gives none, so DEFAULT is empty.
 */
public final class SourceOptions {
    public static final SourceOptions DEFAULT = new SourceOptions();
}

package unnamed;

/**
 * The options an image decode is made with.
 */
public final class Options {
}

package unnamed;

/**
 * A set of elements.
 */
public interface ElementSet {
}

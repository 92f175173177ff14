package unnamed;

/**
 * One element of a CompositeSet.
 */
public interface Element {
}

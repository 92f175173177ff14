package unnamed;

/**
 * A store of entries that can be queried.
 */
public interface QueryTarget {
}

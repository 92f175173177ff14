package unnamed;

/**
 * A QueryTarget that runs a query function over its entries and returns what it gives.
 */
public interface QueryableStore extends QueryTarget {
    Object query(Object function);
}

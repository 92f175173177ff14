/*
 * Makes an empty sorted set that keeps the given comparator.
 */
package unnamed;

/** Empty sorted sets. */
public final class EmptySet {
    public static SortedSetResult of(Comparator2 comparator) {
        return new SortedSetResult(ArrayList2.EMPTY, comparator);
    }
}

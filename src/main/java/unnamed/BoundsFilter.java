/*
 * Predicate over five integers; implementers return true to accept the given combination.
 */
package unnamed;

public interface BoundsFilter {
    boolean accept(int i, int i2, int i3, int i4, int i5);
}

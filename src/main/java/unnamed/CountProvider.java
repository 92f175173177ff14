/*
 * Supplies a count through a single getter.
 */
package unnamed;

public interface CountProvider {
    public int getCount();
}

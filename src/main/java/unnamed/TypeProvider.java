/*
 * Reports a Class object through a single getter.
 */
package unnamed;

public interface TypeProvider {
    public Class getType();
}

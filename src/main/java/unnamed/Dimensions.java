/*
 * Read-only contract for an object that reports its width, height and depth as ints.
 */
package unnamed;

public interface Dimensions {

    public int getWidth();

    public int getHeight();

    public int getDepth();
}

/*
 * Holds four immutable edge values. The two of() factories build one from plain ints, or copy a
 * platform Insets edge for edge.
 */
package unnamed;

/** Insets of the four edges, in pixels. */
public class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets of(int left, int top, int right, int bottom) {
        return new Insets(left, top, right, bottom);
    }

    /**
     * Reads the platform object's public fields, so a null argument throws.
     */
    public static Insets of(android.graphics.Insets insets) {
        return new Insets(insets.left, insets.top, insets.right, insets.bottom);
    }
}

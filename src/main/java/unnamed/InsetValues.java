/*
 * Copies the four edges of a platform android.graphics.Insets into this code's Insets type, with
 * the values unchanged.
 */
package unnamed;

/** Insets read from the platform's. */
public final class InsetValues extends Insets {
    public InsetValues(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static InsetValues fromPlatform(android.graphics.Insets insets) {
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}

package unnamed;

/**
 * A drawable that can be shown again after it was hidden.
 */
public abstract class Drawable extends android.graphics.drawable.Drawable {
    public boolean setVisible(boolean visible) {
        return setVisible(visible, true);
    }
}

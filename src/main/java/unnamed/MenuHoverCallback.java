package unnamed;

/** An ItemHoverListener that a menu popup passes its hover events on to. */
public interface MenuHoverCallback extends ItemHoverListener {
}

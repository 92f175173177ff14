package unnamed;

import android.content.Context;

/** The list view of a menu popup, which tells its listener the items hovered over. */
public final class HoverMenuListView extends PopupListView {
    public ItemHoverListener hoverListener;

    public HoverMenuListView(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }

    public void setHoverListener(ItemHoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}

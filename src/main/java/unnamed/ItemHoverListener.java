package unnamed;

import android.view.MenuItem;

/** Told when the pointer enters and leaves an item of a menu. */
public interface ItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}

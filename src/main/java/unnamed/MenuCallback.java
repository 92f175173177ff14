package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

// Told when a menu item is clicked and when the menu's panel is toggled.
public interface MenuCallback {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);

    void togglePanel(MenuBuilder menu);
}

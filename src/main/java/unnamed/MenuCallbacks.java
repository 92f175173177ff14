package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

// Told when a menu item is selected and when the menu's mode changes.
public interface MenuCallbacks extends MenuBuilder.Callback {
}

package unnamed;

import java.util.ArrayList;

/**
 * The cast buttons set up so far, held weakly: the media-route buttons, and the menu items
 * (MediaRouteHelper's); lock guards both.
 */
public final class ButtonRegistry {
    public static final ArrayList registeredButtons = MediaRouteHelper.MENU_ITEMS;
    public static final Object lock = MediaRouteHelper.LOCK;
    public static final ArrayList buttons = new ArrayList();
}

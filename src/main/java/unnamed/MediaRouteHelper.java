package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

import java.util.ArrayList;

/**
 * Sets up the cast menu item of a screen: its action view must be a media-route button, which
 * gets the cast context's route selector. MENU_ITEMS holds the items set up, weakly, under LOCK.
 */
public final class MediaRouteHelper {
    public static final ArrayList MENU_ITEMS = new ArrayList();
    public static final Object LOCK = new Object();

    public static void setUpMenuItem(Context context, MenuItem item) {
        if (!(item.getActionView() instanceof MediaRouteButton)) {
            throw new IllegalArgumentException("the menu item's action view is not a MediaRouteButton");
        }
        CastContext castContext = CastContext.getInstanceIfAvailable(context);
        if (castContext != null) {
            ((MediaRouteButton) item.getActionView()).setRouteSelector(castContext.getMergedSelector());
        }
    }
}

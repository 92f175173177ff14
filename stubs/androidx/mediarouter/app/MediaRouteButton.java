// Stand-in for androidx.mediarouter's MediaRouteButton: the cast button, keeping the route selector it offers devices for.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import unnamed.RouteSelector;

public class MediaRouteButton extends ImageButton {
    public RouteSelector routeSelector;

    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRouteSelector(RouteSelector selector) {
        routeSelector = selector;
    }
}

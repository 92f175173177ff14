package unnamed;

import android.view.View;

/** An in-app message's inflated views, shown in its own window with the layout it asks for. */
public abstract class MessageBinding {

    public abstract LayoutParams getLayoutParams();

    public abstract View getRootView();

    /** The view that takes the swipe-to-dismiss touches. */
    public abstract View getTouchView();
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page of MoviesTabs. TabsPagerAdapter builds its view into container, then calls
 * onViewCreated and onResume, and onPause when the page is recycled.
 */
public abstract class BaseFragment {
    public ViewGroup container;
    /** Set by the pages while they are shown. */
    public boolean active;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup parent);

    public abstract void onViewCreated();

    public abstract void onResume();

    public abstract void onPause();

    // The context of the page's container; fails before the page is built
    public Context requireContent() {
        if (container == null) {
            throw new IllegalStateException("Page " + this + " not attached to a container.");
        }
        return container.getContext();
    }

    public void startActivity(Intent intent) {
        container.getContext().startActivity(intent);
    }
}

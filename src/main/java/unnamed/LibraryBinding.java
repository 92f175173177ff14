package unnamed;

import android.view.View;

/** The views a library list touches: emptyView is hidden once the last entry is deleted. */
public class LibraryBinding {
    public final View emptyView;

    public LibraryBinding(View emptyView) {
        this.emptyView = emptyView;
    }
}

package unnamed;

import android.view.View;

/** Reads insets by type (a mask of InsetTypes' bits). */
public abstract class InsetsSnapshot {
    public abstract Insets getInsets(int typeMask);

    public abstract Insets getInsetsIgnoringVisibility(int typeMask);

    public abstract void setRootView(View rootView);
}

/*
 * Puts a view into one of four end states, either by detaching it from its parent or by setting
 * its visibility.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The state a view ends in once its operation is applied.
 */
public enum ViewState {
    REMOVED, VISIBLE, GONE, INVISIBLE;

    public static void applyTo(ViewState state, View view) {
        switch (state) {
            case REMOVED:
                // A view with no parent, or whose parent is not a ViewGroup, is left as it is, so
                // REMOVED on a detached view does nothing.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case VISIBLE:
                view.setVisibility(View.VISIBLE);
                return;
            case GONE:
                view.setVisibility(View.GONE);
                return;
            // Only INVISIBLE reaches here, since the other three cases return; a null state fails
            // at the switch instead.
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}

package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A pending change of a fragment's view to its final state.
 */
public final class ViewOperation {
    public final Fragment fragment;
    public final ViewState finalState;

    public ViewOperation(Fragment fragment, ViewState finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}

package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** Refuses the text-selection menu of a search box, so its text can't be cut, copied or pasted. */
public final class SelectionCallback implements ActionMode.Callback {

    public SelectionCallback(int kind) {
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}

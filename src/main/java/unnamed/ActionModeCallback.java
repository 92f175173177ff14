/*
 * Lifecycle hooks for an ActionMode: create and prepare fill its menu, item clicks are routed
 * here, and destroy marks the end.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public
interface ActionModeCallback {
    public boolean onCreateActionMode(ActionMode mode, Menu menu);

    public void onDestroyActionMode(ActionMode mode);

    public boolean onPrepareActionMode(ActionMode mode, Menu menu);

    public boolean onActionItemClicked(ActionMode mode, MenuItem item);
}

package unnamed;

import androidx.appcompat.view.ActionMode;

/** Told when an action mode ends. */
public interface ModeCallback {
    void onDestroyMode(ActionMode mode);
}

/*
 * Wraps a ViewDragHelper; continueSettling steps a settling view and returns true while it should
 * keep settling.
 */
package unnamed;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drives a dragged or settling view.
 */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}

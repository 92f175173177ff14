package unnamed;

import android.view.View;

/**
 * Keeps a bottom sheet settling towards targetState, one animation frame at a time.
 */
public final class Sheet {
    public final View view;
    public final Object behavior;
    public DragHelper dragHelper;
    public int targetState;
    public boolean pending;

    public Sheet(View view, Object behavior) {
        this.view = view;
        this.behavior = behavior;
    }

    public void postSettle(int state) {
        targetState = state;
        if (!pending) {
            pending = true;
            view.postOnAnimation(new TaskRunner(4, this));
        }
    }
}

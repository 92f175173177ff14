package unnamed;

import android.view.View;

/** Keeps a side sheet settling towards targetState, one animation frame at a time. */
public final class SideSheetHolder {
    public final View view;
    public final Object behaviorRef;
    public DragHelper dragHelper;
    public int targetState;
    // true while a settle step is posted
    public boolean pendingHide;

    public SideSheetHolder(View view, Object behaviorRef) {
        this.view = view;
        this.behaviorRef = behaviorRef;
    }

    public void requestState(int state) {
        targetState = state;
        if (!pendingHide) {
            pendingHide = true;
            view.postOnAnimation(new TaskRunner2(19, this));
        }
    }
}

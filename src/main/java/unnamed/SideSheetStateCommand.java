package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

/**
 * Serves two interfaces. execute() switches on kind. performCommand() always treats target as a
 * SideSheetBehavior, so the target type depends on which interface is called.
 */
public final class SideSheetStateCommand implements ViewCommand, ObjectCommand {
    public final Object target;
    public final int kind;
    public final int state;
    public SideSheetStateCommand(int state, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override // unnamed.ObjectCommand
    public void execute(Object listener) {
        switch (this.kind) {
            case 0: {
                PlaybackItem item = (PlaybackItem) this.target;
                PlaybackListener playbackListener = (PlaybackListener) listener;
                PlaybackInfo info = item.info;
                playbackListener.setState(this.state);
                return;
            }
            default: {
                MediaItem mediaItem = (MediaItem) this.target;
                ((PlaybackListener) listener).accept(mediaItem, this.state);
                return;
            }
        }
    }

    @Override // unnamed.ViewCommand
    public boolean performCommand(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        int i = this.state;
        // States 1 and 2 are rejected because the message marks them as not to be set from
        // outside.
        if (i == 1 || i == 2) {
            throw new IllegalArgumentException(StringUtils.concat(new StringBuilder("STATE_"), i == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewReference = behavior.Wwwwwwwwwwwwwwwwwww;
        // With no view referenced, or the reference cleared, the state goes straight to the
        // behavior.
        if (viewReference == null || viewReference.get() == null) {
            behavior.Wwwwwwwwwwwwwwwww(i);
        } else {
            View sheetView = (View) behavior.Wwwwwwwwwwwwwwwwwww.get();
            DispatchRunnable runnable = new DispatchRunnable(i, 5, behavior);
            ViewParent parent = sheetView.getParent();
            // While the parent has a pending layout and the view is attached, the change is posted
            // to run after that pass. Otherwise it runs at once.
            if (parent != null && parent.isLayoutRequested() && sheetView.isAttachedToWindow()) {
                sheetView.post(runnable);
            } else {
                runnable.run();
            }
        }
        return true;
    }
}

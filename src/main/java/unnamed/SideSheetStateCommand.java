/*
 * One class backs two command interfaces, and target and kind decide what it acts on. Through
 * ObjectCommand, kind 0 treats target as a PlaybackItem and sets the stored state on the listener,
 * while any other kind passes target as a MediaItem, with the state, to the listener's accept.
 * Through ViewCommand, target is a SideSheetBehavior whose state is set to the stored value. The
 * view argument is not used, and the result is true whenever the state is accepted.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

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
        // States 1 and 2 are rejected with IllegalArgumentException before the behavior is
        // touched, so the sheet is left unchanged for them.
        if (i == 1 || i == 2) {
            throw new IllegalArgumentException(StringUtils.concat(new StringBuilder("STATE_"), i == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        // The library settles the sheet's view, if it has one, to the state once a pending layout
        // is done; without a view the state is set at once.
        behavior.setState(i);
        return true;
    }
}

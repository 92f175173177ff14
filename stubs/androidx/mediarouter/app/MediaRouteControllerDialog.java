// Stand-in for androidx.mediarouter's MediaRouteControllerDialog, the media route controller dialog: keeps the fields and update calls the app's runnables use.
package androidx.mediarouter.app;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public class MediaRouteControllerDialog extends AppCompatDialog {
    /** The dialog's media control area. */
    public View controlArea;
    /** The artwork fetch still pending, or null. */
    public Object pendingArtFetch;
    /** Whether the dialog is shown and takes updates. */
    public boolean shown;
    /** Whether the next update animates. */
    public boolean animateNextUpdate;

    public MediaRouteControllerDialog(Context context) {
        super(context);
    }

    /** Lays the control area out again; animate is kept for the update that follows. */
    public void updateLayout(boolean animate) {
        animateNextUpdate = animate;
        if (controlArea != null) {
            controlArea.requestLayout();
        }
    }

    /** Redraws the dialog's controls. */
    public void update(boolean animate) {
        if (controlArea != null) {
            controlArea.invalidate();
        }
    }
}

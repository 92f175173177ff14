// Stand-in for androidx.mediarouter's MediaRouteControllerDialog, the media route controller dialog: keeps the fields and update calls the app's runnables use.
package androidx.mediarouter.app;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public class MediaRouteControllerDialog extends AppCompatDialog {
    /** The dialog's media control area. */
    public View Kkkkk;
    /** The artwork fetch still pending, or null. */
    public Object Illllllllllllllllllllllll;
    /** Whether the dialog is shown and takes updates. */
    public boolean Illllllll;
    /** Whether the next update animates. */
    public boolean Illlllll;

    public MediaRouteControllerDialog(Context context) {
        super(context);
    }

    /** Lays the control area out again; animate is kept for the update that follows. */
    public void Wwwwwwwwwwwwwwwwwwwwwwwwww(boolean animate) {
        Illlllll = animate;
        if (Kkkkk != null) {
            Kkkkk.requestLayout();
        }
    }

    /** Redraws the dialog's controls. */
    public void Wwwwwwwwwwwwwwwwwww(boolean animate) {
        if (Kkkkk != null) {
            Kkkkk.invalidate();
        }
    }
}

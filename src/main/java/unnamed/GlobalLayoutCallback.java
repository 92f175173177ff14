package unnamed;

import android.view.ViewTreeObserver;

import androidx.mediarouter.app.MediaRouteControllerDialog;

/**
 * Kind 4: once a media route dialog's control area is laid out again, updates the dialog, once.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final MediaRouteControllerDialog dialog;

    public GlobalLayoutCallback(int kind, MediaRouteControllerDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        dialog.controlArea.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        dialog.update(dialog.animateNextUpdate);
    }
}

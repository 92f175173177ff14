package unnamed;

import androidx.mediarouter.app.MediaRouteControllerDialog;

/**
 * Updates a media route dialog once its pending artwork fetch is done.
 */
public final class DialogTask {
    public final MediaRouteControllerDialog dialog;

    public DialogTask(MediaRouteControllerDialog dialog) {
        this.dialog = dialog;
    }
}

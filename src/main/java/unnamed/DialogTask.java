package unnamed;

import androidx.mediarouter.app.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;

/**
 * Updates a media route dialog once its pending artwork fetch is done.
 */
public final class DialogTask {
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwww dialog;

    public DialogTask(Wwwwwwwwwwwwwwwwwwwwwwwwwwwww dialog) {
        this.dialog = dialog;
    }
}

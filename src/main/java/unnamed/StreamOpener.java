package unnamed;

import android.view.View;

/** View lookup used by the Series screen's binding. */
public final class StreamOpener {

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBinder.findChildViewById(id, root);
    }
}

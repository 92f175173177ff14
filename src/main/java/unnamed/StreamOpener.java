package unnamed;

import android.view.View;

/** View lookup used by the Series screen's binding; the event store's settings step. */
public final class StreamOpener {

    // The settings an event store opens with; they must be given.
    public static Config open(Config config) {
        return Checks.checkNotNull(config);
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBinder.findChildViewById(id, root);
    }
}

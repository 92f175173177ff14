package unnamed;

import android.os.Looper;

/**
 * The steps of a component's life: the looper it runs on, reset and stop.
 */
public interface Lifecycle {
    void onLooperReady(Looper looper, Listener listener);

    void reset();

    void onStop();
}

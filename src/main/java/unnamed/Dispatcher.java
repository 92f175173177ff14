package unnamed;

import android.os.Handler;

/**
 * Dispatches what it has queued.
 */
public abstract class Dispatcher {
    // where a delayed dispatch is posted
    public Handler executor;

    public abstract void dispatch();
}

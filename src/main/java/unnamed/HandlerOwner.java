package unnamed;

import android.os.Handler;

/**
 * Owns the handler callbacks are posted to.
 */
public final class HandlerOwner {
    public final Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}

package unnamed;

import android.os.Handler;

/**
 * A handler on one looper; handler and messageHandler are the same handler.
 */
public final class LooperHandler {
    public final Handler handler;
    public final Handler messageHandler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
        this.messageHandler = handler;
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}

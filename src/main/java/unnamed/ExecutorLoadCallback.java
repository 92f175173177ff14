package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes a failed metadata load on and shuts down the executor the load ran on. */
public final class ExecutorLoadCallback {
    public final EmojiLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(EmojiLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}

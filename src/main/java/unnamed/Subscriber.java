package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// A load that start() runs on its executor; its result or failure completes callback.
public final class Subscriber {
    public final Callable work;
    public final Executor executor;
    public final ResultSink callback;

    public Subscriber(Callable work, Executor executor, ResultSink callback) {
        this.work = work;
        this.executor = executor;
        this.callback = callback;
    }

    public void start() {
        executor.execute(() -> {
            try {
                callback.setResult(work.call());
            } catch (Exception e) {
                callback.setException(e);
            }
        });
    }
}

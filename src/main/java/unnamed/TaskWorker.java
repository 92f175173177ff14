package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The lists' name for a Scheduler bound to a looper (or a pool); as a worker on a looper, it runs
 * actions after a delay until disposed. A worker of its own (neither) schedules its own way.
 */
public class TaskWorker extends TaskScheduler implements Disposable {
    public TaskWorker(Handler handler) {
        super(handler);
    }

    public TaskWorker(ExecutorService executor) {
        super(executor);
    }

    protected TaskWorker() {
        super((Handler) null);
    }

    public Disposable schedule(ScheduledAction action, long delay, TimeUnit unit) {
        handler.postDelayed(action, this, unit.toMillis(delay));
        return () -> handler.removeCallbacks(action, this);
    }

    @Override
    public void dispose() {
        handler.removeCallbacksAndMessages(this);
    }
}

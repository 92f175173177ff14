package unnamed;

import android.os.Handler;

/** The lists' name for a Scheduler bound to a looper. */
public class TaskWorker extends TaskScheduler {
    public TaskWorker(Handler handler) {
        super(handler);
    }
}

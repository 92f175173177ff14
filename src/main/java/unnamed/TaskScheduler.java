package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

/** The home screen's name for a Scheduler bound to a looper. */
public class TaskScheduler extends Scheduler {
    public TaskScheduler(Handler handler) {
        super(handler);
    }

    public TaskScheduler(ExecutorService executor) {
        super(executor);
    }

    // A handler on looper whose messages go to callback.
    public Handler schedule(Looper looper, Handler.Callback callback) {
        return new Handler(looper, callback);
    }
}

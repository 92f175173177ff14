package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The home screen's name for a Scheduler bound to a looper. */
public class TaskScheduler extends Scheduler {
    public TaskScheduler(Handler handler) {
        super(handler);
    }

    // A handler on looper whose messages go to callback.
    public Handler schedule(Looper looper, Handler.Callback callback) {
        return new Handler(looper, callback);
    }
}

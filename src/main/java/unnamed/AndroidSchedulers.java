package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main (UI) thread as a Scheduler. */
public final class AndroidSchedulers {
    public static final TaskWorker MAIN = new TaskWorker(new Handler(Looper.getMainLooper()));

    public static Scheduler mainThread() {
        return MAIN;
    }
}

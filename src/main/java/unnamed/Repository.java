package unnamed;

import android.content.Context;

import com.app.bluesun.library.DAOWatch;
import com.app.bluesun.library.RoomDBWatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The player's data: its settings, the watch history, and one background thread for writes (it
 * ends when idle, so nothing has to shut it down).
 */
public final class Repository {
    public final Preferences preferences;
    public final DAOWatch dao;
    public final ExecutorService executor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public Repository(Context context) {
        preferences = new Preferences(context);
        dao = RoomDBWatch.getInstance(context).dao();
    }
}

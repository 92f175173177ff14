package unnamed;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

/**
 * The in-app message display: the window manager of its messages, their animator and the app.
 */
public final class Host {
    public final Manager manager;
    public final MessageAnimator animator;
    public final Application application;
    // As the frame source of a FrameCallbackDispatcher: the Choreographer it posts frames to.
    public Object choreographer;

    public Host(Manager manager, MessageAnimator animator, Application application) {
        this.manager = manager;
        this.animator = animator;
        this.application = application;
    }

    // As a database driver: a connection to the named file (":memory:" for one in memory).
    public SqlConnection create(String name) {
        return new SqlConnection(SQLiteDatabase.openOrCreateDatabase(name, null));
    }
}

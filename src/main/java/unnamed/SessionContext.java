package unnamed;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

// The looper a player session runs on and the listeners that hear its events.
public final class SessionContext {
    public final Looper dispatcher;
    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();

    public SessionContext(Looper dispatcher) {
        this.dispatcher = dispatcher;
    }
}

package unnamed;

import java.util.HashMap;

/**
 * A connected Play services client, the listeners registered through it (by ListenerKey), and what
 * happens when its connection is suspended or fails.
 */
public abstract class ClientConnection {
    public Object client;
    public final HashMap<ListenerKey, RequestPair> listeners = new HashMap<>();
    // A suspension counts as a failure (status 17)
    public boolean failOnSuspend;

    public abstract void onFailure(ConnectionStatus status);

    public abstract void onSuspended(int cause);
}

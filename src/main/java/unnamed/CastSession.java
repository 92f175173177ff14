package unnamed;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.HashMap;

// A session with a cast device: the logger its metrics go to and the outcome of each named operation.
// It holds the device, its remote media (remoteClient is the same client), the listeners of the
// device's application, and the binder of a session kept in another process (none for a session
// the session manager started here).
public class CastSession extends Session {
    public MetricsLogger metrics;
    public final SessionDelegate delegate = new SessionDelegate();
    public final HashMap<String, FetchResult> operations = new HashMap<>();
    public final CastDevice castDevice;
    public final MediaClient remoteMediaClient = new MediaClient();
    public final MediaClient remoteClient = remoteMediaClient;
    public final ReleaseTarget releaseTarget = remoteMediaClient;
    // Where the session's metrics are recorded, when set
    public MessageReader reader;
    public final ArrayList<SessionListener> sessionListeners = new ArrayList<>();
    public SessionConnection sessionConnection;
    public boolean connected;

    public CastSession(CastDevice castDevice) {
        this.castDevice = castDevice;
        remoteMediaClient.device = castDevice;
    }

    public boolean isConnected() {
        return connected;
    }

    // Asks the receiver for its media status again.
    public void refresh() {
        remoteMediaClient.requestStatus();
    }

    // Records how the named operation (e.g. joining the receiver application) ended.
    public void notify(String operation, FetchResult task) {
        synchronized (operations) {
            operations.put(operation, task);
        }
    }
}

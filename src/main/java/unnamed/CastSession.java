package unnamed;

import java.util.HashMap;

// A session with a cast device: the logger its metrics go to and the outcome of each named operation.
public class CastSession extends Session {
    public MetricsLogger metrics;
    public final SessionDelegate delegate = new SessionDelegate();
    public final HashMap<String, FetchResult> operations = new HashMap<>();

    // Records how the named operation (e.g. joining the receiver application) ended.
    public void notify(String operation, FetchResult task) {
        synchronized (operations) {
            operations.put(operation, task);
        }
    }
}

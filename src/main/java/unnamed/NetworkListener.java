package unnamed;

// Hears a NetworkMonitor's network changes for its tracker.
public final class NetworkListener {
    public final NetworkStateTracker tracker;

    public NetworkListener(NetworkStateTracker tracker) {
        this.tracker = tracker;
    }
}

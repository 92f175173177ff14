package unnamed;

// A download processor that NetworkMonitor tells of network changes, on its handler's thread.
public abstract class NetworkStateTracker extends FetchContext {
    public final SupplierHandler handler;

    public NetworkStateTracker(SupplierHandler handler) {
        this.handler = handler;
    }
}

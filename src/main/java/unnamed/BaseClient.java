package unnamed;

import android.os.IInterface;

// A client of a Play services service; service is set once it is connected.
public abstract class BaseClient {
    public IInterface service;

    public IInterface getServiceInterface() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}

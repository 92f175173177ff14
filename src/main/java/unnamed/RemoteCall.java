package unnamed;

import android.os.Bundle;

// The calls a remote analytics client may make.
public interface RemoteCall {
    // As a listener registration's calls: the remote calls that register and unregister it.
    ClientCall registerFunction = ConfigFlags.FLAG_13;
    // The listener is dropped on this side; the service is not told.
    ClientCall unregisterFunction = (client, result) -> ((TokenResultSource) result).setResult(Boolean.TRUE);

    void logEvent(String eventType, String eventName, Bundle data);
}

/*
 * Forwards connectivity changes to a NetworkMonitor. A network coming and a network going both
 * make the same notifyListeners call, so listeners must read the new state themselves.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

// Kind 0: tells a NetworkMonitor's listeners when a network comes or goes.
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final NetworkMonitor monitor;

    public NetworkCallbackImpl(int kind, NetworkMonitor monitor) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        NetworkMonitor.notifyListeners(monitor);
    }

    @Override
    public void onLost(Network network) {
        NetworkMonitor.notifyListeners(monitor);
    }
}

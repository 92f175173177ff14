/*
 * Maps the active network's transports to a small code. Wi-Fi is checked before cellular, so a
 * network with both counts as 2.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The device's current network type: 1 offline, 2 Wi-Fi, 6 cellular, 7 Ethernet, 8 other. */
public final class NetworkCounter {
    public final Context context;

    public NetworkCounter(Context context) {
        this.context = context;
    }

    public int current() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // No active network, or no capabilities for it, counts as offline.
        if (capabilities == null) {
            return 1;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 2;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 6;
        }
        // Ethernet gives 7; any other transport, such as VPN or Bluetooth, gives 8.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? 7 : 8;
    }
}

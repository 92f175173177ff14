/*
 * Decides whether a download's network rule is met right now, using the context held in
 * DownloadActivity.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

// Whether the network a download needs is there, on the download code's context.
public final class NetworkChecks {
    /**
     * Returns false with no context or no connected network. WIFI_ONLY needs the active network to
     * have Wi-Fi transport, UNMETERED needs it unmetered, and ALL or GLOBAL_OFF pass on any
     * connection.
     */
    public static boolean isConnected(NetworkType type) {
        Context context = DownloadActivity.context;
        if (context == null || !NetworkUtil.hasNetwork(context)) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        switch (type) {
            case WIFI_ONLY:
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            case UNMETERED:
                return !manager.isActiveNetworkMetered();
            default:
                return true;
        }
    }
}

/*
 * Watches network connectivity and tells registered listeners when it changes. Each listener's
 * tracker gets a task posted to its own handler, so the listener work runs on that handler's
 * thread, not inside the lock. The constructor registers a ConnectivityManager network callback
 * for cellular, Wi-Fi and Ethernet transports (transport constants 0, 1 and 3). It falls back to a
 * CONNECTIVITY_CHANGE broadcast receiver only when no ConnectivityManager is available. unregister
 * clears the listeners and removes whichever of the two was registered. The lock guards the
 * listener set across these calls.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;

public final class NetworkMonitor {
    public final Context context;
    public final Object lock;
    /**
     * Guarded by lock; a HashSet, so adding the same listener twice keeps one entry.
     */
    public final HashSet<NetworkListener> listeners;
    public final ConnectivityManager connectivityManager;
    public final ReceiverCallback receiver;
    public NetworkCallbackImpl networkCallback;
    /**
     * True only after registerReceiver returned without throwing, so unregister never unregisters
     * a receiver that was not registered.
     */
    public boolean receiverRegistered;

    public NetworkMonitor(Context context) {
        this.context = context;
        this.lock = new Object();
        this.listeners = new HashSet<>();
        ConnectivityManager connectivityManager = null;
        Object service = context.getSystemService("connectivity");
        if (service instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) service;
        }
        this.connectivityManager = connectivityManager;
        this.receiver = new ReceiverCallback(3, this);
        int sdkInt = Build.VERSION.SDK_INT;
        if (this.connectivityManager != null) {
            // Only the callback path is used when the manager exists; the broadcast receiver below
            // is then never registered.
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(0).addTransportType(1).addTransportType(3).build();
            this.networkCallback = new NetworkCallbackImpl(0, this);
            this.connectivityManager.registerNetworkCallback(request, this.networkCallback);
            return;
        }
        try {
            // From API 33 registerReceiver takes an export flag; 2 is Context.RECEIVER_EXPORTED.
            if (sdkInt >= 33) {
                this.context.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), 2);
            } else {
                this.context.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            }
            this.receiverRegistered = true;
        } catch (Exception e) {
            // Registration failures leave the receiver unregistered.
        }
    }

    /**
     * Holds the lock while posting, so listeners cannot be added or removed mid-iteration; the
     * posted tasks run later on each tracker's handler.
     */
    public static final void notifyListeners(NetworkMonitor networkMonitor) {
        synchronized (networkMonitor.lock) {
            Iterator it = networkMonitor.listeners.iterator();
            while (it.hasNext()) {
                NetworkListener listener = (NetworkListener) it.next();
                NetworkStateTracker holder = listener.tracker;
                holder.handler.post(new SafeTask(9, holder));
            }
        }
    }

    public final void removeListener(NetworkListener listener) {
        synchronized (this.lock) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Clears listeners first, so a change notification racing with teardown finds no one to post
     * to.
     */
    public final void unregister() {
        synchronized (this.lock) {
            this.listeners.clear();
            if (this.receiverRegistered) {
                try {
                    this.context.unregisterReceiver(this.receiver);
                } catch (Exception exception) {
                }
            }
            // networkCallback is only assigned when the manager exists, so this branch covers
            // every callback registration.
            ConnectivityManager connectivityManager = this.connectivityManager;
            if (connectivityManager != null) {
                boolean hasCallback;
                NetworkCallbackImpl networkCallbackImpl = this.networkCallback;
                if (networkCallbackImpl != null) {
                    hasCallback = true;
                } else {
                    hasCallback = false;
                }
                if (hasCallback) {
                    connectivityManager.unregisterNetworkCallback(networkCallbackImpl);
                }
            }
        }
    }

    public final boolean isNetworkAvailable() {
        return NetworkUtil.isConnected(this.context);
    }
}

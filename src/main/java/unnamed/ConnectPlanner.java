/*
 * Hands out ConnectPlan objects one at a time through nextPlan, sharing the host, port, TLS flag
 * and timeout with each plan. Plans queued in deferredPlans are served first. Otherwise DNS is
 * resolved lazily on first need, and each resolved address is tried once in resolver order.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Plans the connection attempts to a host: one plan per address it resolves to, plus follow-up
 * plans pushed to deferredPlans.
 */
public final class ConnectPlanner {
    public final ConnectCall call = new ConnectCall();
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();
    public final String host;
    public final int port;
    public final boolean tls;
    public final int timeoutMs;
    public Iterator<InetSocketAddress> addresses;

    public ConnectPlanner(String host, int port, boolean tls, int timeoutMs) {
        this.host = host;
        this.port = port;
        this.tls = tls;
        this.timeoutMs = timeoutMs;
    }

    /**
     * With no deferred plans and a host that resolves to two addresses, calls return a plan for
     * the first address, then the second, then an IOException. A lookup failure from getAllByName
     * also propagates.
     */
    public ConnectPlan nextPlan() throws IOException {
        if (!deferredPlans.isEmpty()) {
            return deferredPlans.removeFirst();
        }
        if (addresses == null) {
            ArrayList<InetSocketAddress> resolved = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(host)) {
                resolved.add(new InetSocketAddress(address, port));
            }
            addresses = resolved.iterator();
        }
        if (!addresses.hasNext()) {
            throw new IOException("No more addresses to try for " + host);
        }
        return new ConnectPlan(this, addresses.next());
    }

    // Whether another plan is left after failedConnection.
    public boolean hasNext(Object failedConnection) {
        // The argument is not consulted; before resolution this answers true, since addresses not
        // yet resolved still count as a possible plan.
        return !deferredPlans.isEmpty() || addresses == null || addresses.hasNext();
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One connection slot of a channel: the addresses it may connect to, its transport once connected,
 * and its shutdown status. Its state changes run in syncContext.
 */
public final class InternalSubchannel implements SubchannelRef {
    public List addressGroups;
    public final String authority;
    public final RetryPolicy syncContext;
    public final ReaderOptions callback;
    public final ChannelLogger channelLogger;
    public final LogId logId;
    public Object transport;
    public boolean connecting;
    public Status2 shutdownStatus;
    // The transport retired after an address change, and the task that shuts it down
    public Subchannel subchannel;
    public Object retireTask;

    public InternalSubchannel(List addressGroups, String authority, ByteArrayBuffer transportFactory,
            TransportProvider transportProvider, ScheduledExecutorService scheduledExecutor, Provider2 backoffPolicyProvider,
            RetryPolicy syncContext, ReaderOptions callback, SubchannelPool pool, Registry3 callsTracer,
            ChannelLogger channelLogger, LogId logId, ChannelTracer tracer, ArrayList interceptors) {
        this.addressGroups = addressGroups;
        this.authority = authority;
        this.syncContext = syncContext;
        this.callback = callback;
        this.channelLogger = channelLogger;
        this.logId = logId;
    }

    public LogId getLogId() {
        return logId;
    }

    public void updateAddresses(List newAddressGroups) {
        this.addressGroups = newAddressGroups;
    }

    // Starts connecting when there is no transport yet and the subchannel is not shut down.
    public Object obtainActiveTransport() {
        if (transport == null && shutdownStatus == null && !connecting) {
            connecting = true;
            channelLogger.log(new TraceEvent("CONNECTING", TraceSeverity.CT_INFO, System.nanoTime(), this));
        }
        return transport;
    }

    // Only the first shutdown counts; the transport is dropped.
    public void shutdown(Status2 status) {
        if (shutdownStatus != null) {
            return;
        }
        shutdownStatus = status;
        connecting = false;
        transport = null;
        channelLogger.log(new TraceEvent("SHUTDOWN: " + status, TraceSeverity.CT_INFO, System.nanoTime(), this));
    }
}

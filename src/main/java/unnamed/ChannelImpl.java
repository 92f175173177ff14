package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * A client channel: where it connects (nameResolver's authority), its clock, its sync context,
 * transports and the subchannels it started.
 */
public final class ChannelImpl {
    public static final Status2 shutdownStatus = new Status2(14, "Subchannel shutdown invoked");

    public URI nameResolver;
    public TimeProvider timeProvider;
    public final RetryPolicy syncContext = new RetryPolicy();
    public volatile boolean terminating;
    public ByteArrayBuffer transportFactory;
    public TransportProvider transportProvider;
    public Provider2 provider;
    public final SubchannelPool pool = new SubchannelPool();
    public Executor callExecutor;
    public final ArrayList interceptors = new ArrayList();
    public ChannelLogger channelLogger;
    public final Set<InternalSubchannel> internalSubchannels = ConcurrentHashMap.newKeySet();

    // Idle mode: the balancer in use (null while idle), the transport holding calls meanwhile, the
    // connectivity state, what keeps the channel in use, and the idle timer
    public Object channel;
    public CacheKey tracer;
    public final ChannelStateManager internal = new ChannelStateManager();
    public final InUseAggregator addressGroups = new InUseAggregator();
    public Object args;
    public boolean shutdown;
    public ClientTransport idleTimer;

    public void shutdownResolver(boolean channelIsActive) {
        channel = null;
    }

    public void exitIdle() {
        if (shutdown || channel != null) {
            return;
        }
        channel = pool;
        internal.gotoState(ChannelState.CONNECTING);
    }
}

/*
 * A subchannel bound to a ChannelImpl that creates and drives an InternalSubchannel. Most methods
 * first check that they run inside the channel's sync context. The constructor sets up identity
 * and logging only; start builds the InternalSubchannel from the channel's shared transport,
 * scheduling and pool resources, then registers it with the channel. updateAddresses and
 * requestConnection do not act directly: they queue tasks on the internal subchannel's own sync
 * context. shutdown either posts the channel's shutdown status at once or schedules a delayed
 * task, depending on whether the channel is terminating.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SubchannelImpl extends AtomicUpdater {

    /**
     * Holds the handle returned by the delayed-shutdown schedule call. A later shutdown during
     * channel termination cancels it and sets it back to null.
     */
    public ClientTransport internalSubchannel;

    /**
     * Stays null until start. shutdown uses this to tell a never-started subchannel apart, and
     * updateAddresses and requestConnection dereference it.
     */
    public InternalSubchannel internal;
    public final ChannelLogger channelLogger;
    public final ChannelTracer tracer;
    public final ChannelImpl channel;
    public List addressGroups;
    public final ApiClient args;
    public boolean started;
    public final LogId logId;
    public boolean shutdown;

    public SubchannelImpl(ChannelImpl channel, ApiClient args) {
        this.channel = channel;
        // Starts as args.addresses. updateAddresses replaces it with the caller's list, which is
        // the list getAllAddresses returns.
        addressGroups = (List) args.addresses;
        this.args = args;
        String authority = channel.nameResolver.getAuthority();
        // Each construction advances the shared counter, so every subchannel gets a separate
        // numeric log id under the channel's authority.
        logId = new LogId(LogId.idCounter.incrementAndGet(), "Subchannel", authority);
        channelLogger = new ChannelLogger(logId, channel.timeProvider.now(), "Subchannel for " + addressGroups);
        tracer = new ChannelTracer(channelLogger, channel.timeProvider);
    }

    @Override
    public final void updateAddresses(List newAddressGroups) {
        channel.syncContext.checkIsInSyncContext();
        this.addressGroups = newAddressGroups;
        InternalSubchannel subchannel = internal;
        // Acts as a null check: calling this before start throws NullPointerException here.
        subchannel.getClass();
        // Every entry is checked for null before the empty check. An empty list passes this loop
        // and fails the check that follows.
        for (Object address : newAddressGroups) {
            Checks.checkNotNull(address, "newAddressGroups contains null entry");

        }

        Checks.checkArgument("newAddressGroups is empty", !newAddressGroups.isEmpty());
        // The internal subchannel receives an unmodifiable snapshot, so later edits to the
        // caller's list do not reach it.
        List unmodifiableList = Collections.unmodifiableList(new ArrayList(newAddressGroups));
        subchannel.syncContext.execute(new BiTaskRunner(23, subchannel, unmodifiableList));
    }

    @Override
    public final void start(SubchannelListener listener) {
        ChannelImpl cn = channel;
        cn.syncContext.checkIsInSyncContext();
        // Start is allowed once only, never after shutdown, and never while the channel
        // terminates. The started flag is set before any construction.
        Checks.checkState("already started", !started);
        Checks.checkState("already shutdown", !shutdown);
        Checks.checkState("Channel is being terminated", !cn.terminating);
        started = true;
        // Reads the addresses from args, not from a list set by an earlier updateAddresses call.
        List addressGroups = (List) args.addresses;
        String channelAuthority = cn.nameResolver.getAuthority();
        ByteArrayBuffer byteArrayBuffer = cn.transportFactory;
        TransportProvider transportProvider = cn.transportProvider;
        ScheduledExecutorService scheduledExecutorService = transportProvider.scheduler.executor;
        Provider2 provider2 = cn.provider;
        RetryPolicy syncContext = cn.syncContext;


        ReaderOptions options = new ReaderOptions(this, listener, 15, false) ;

        SubchannelPool lo = cn.pool;
        cn.callExecutor.getClass();

        Registry3 registry3 = new Registry3(6);


        ChannelTracer tracer = this.tracer;
        ArrayList arrayList = cn.interceptors;
        ChannelLogger channelLogger = this.channelLogger;
        LogId logId = this.logId;
        // The internal subchannel shares the channel's transport factory, scheduler, sync context
        // and pool, but logs through this subchannel's own logger, id and tracer.
        InternalSubchannel subchannel = new InternalSubchannel(addressGroups, channelAuthority,
                byteArrayBuffer, transportProvider, scheduledExecutorService, provider2, syncContext,
                options, lo, registry3, channelLogger, logId, tracer, arrayList);
        ChannelLogger logger = cn.channelLogger;
        long now = cn.timeProvider.now();
        // The start event goes to the channel's logger and references the new internal subchannel.
        TraceEvent traceEvent = new TraceEvent("Child Subchannel started", TraceSeverity.CT_INFO, now, subchannel);
        logger.log(traceEvent);

        this.internal = subchannel;

        // The internal subchannel is registered in the pool under its log id and in the channel's
        // list.
        SubchannelRef subchannelRef = (SubchannelRef) cn.pool.subchannels.put(subchannel.getLogId().id, subchannel);
        cn.internalSubchannels.add(subchannel);
    }

    @Override
    public final void shutdown() {

        ChannelImpl cn = channel;
        cn.syncContext.checkIsInSyncContext();
        // A subchannel that was never started only records the flag, so a later start fails its
        // shutdown check.
        if (internal == null) {
            shutdown = true;
            return;
        } else if (shutdown) {
            if (cn.terminating) {
                ClientTransport future = internalSubchannel;
                if (future == null) {
                    return;
                }
                future.cancel();
                internalSubchannel = null;
            } else {
                return;
            }
        } else {
            shutdown = true;
        }
        // While the channel terminates, the shutdown status is posted at once. Otherwise shutdown
        // is delayed by 5 seconds on the transport scheduler, and the handle is stored so it can
        // be cancelled later.
        if (cn.terminating) {
            InternalSubchannel subchannel = internal;
            Status2 status = ChannelImpl.shutdownStatus;
            subchannel.syncContext.execute(new BiTaskRunner(24, subchannel, status));
        } else {
            internalSubchannel = cn.syncContext.schedule(new TaskHolder(new TaskRunner(22, this)), 5L, TimeUnit.SECONDS, cn.transportProvider.scheduler.executor);
        }
    }

    @Override
    public final void requestConnection() {
        channel.syncContext.checkIsInSyncContext();
        Checks.checkState("not started", started);
        InternalSubchannel subchannel = internal;
        // A connection task is queued only while the internal subchannel has no transport.
        if (subchannel.transport == null) {
            subchannel.syncContext.execute(new InternalTask(subchannel, 1));
        }
    }

    @Override
    public final Object getInternalSubchannel() {
        // Unlike most methods here, this one does not check that it runs in the sync context.
        Checks.checkState("Subchannel is not started", started);
        return internal;
    }

    @Override
    public final ViewBinder getChannelTracer() {
        return tracer;
    }

    @Override
    public final Attributes getAttributes() {
        return (Attributes) args.attributes;
    }

    @Override
    public final List getAllAddresses() {
        channel.syncContext.checkIsInSyncContext();
        Checks.checkState("not started", started);
        return addressGroups;
    }

    @Override
    public final String toString() {
        return logId.toString();
    }
}

package unnamed;

import java.util.List;

/**
 * A subchannel of a client channel, as its load balancer sees it: start it, give it addresses,
 * ask it to connect, shut it down.
 */
public abstract class AtomicUpdater {
    public abstract void updateAddresses(List addressGroups);

    public abstract void start(SubchannelListener listener);

    public abstract void shutdown();

    public abstract void requestConnection();

    public abstract Object getInternalSubchannel();

    public abstract ViewBinder getChannelTracer();

    public abstract Attributes getAttributes();

    public abstract List getAllAddresses();
}

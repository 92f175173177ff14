package unnamed;

import java.util.List;

/**
 * A subchannel of a client channel, as its load balancer sees it: start it, give it addresses,
 * ask it to connect, shut it down. As a float property of objects (ViewFloatProperty): sets and
 * gets the value. Each subclass serves one of the two roles.
 */
public abstract class AtomicUpdater {
    public void setValue(Object obj, float value) {
        throw new UnsupportedOperationException();
    }

    public float getValue(Object obj) {
        throw new UnsupportedOperationException();
    }

    public void updateAddresses(List addressGroups) {
        throw new UnsupportedOperationException();
    }

    public void start(SubchannelListener listener) {
        throw new UnsupportedOperationException();
    }

    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    public void requestConnection() {
        throw new UnsupportedOperationException();
    }

    public Object getInternalSubchannel() {
        throw new UnsupportedOperationException();
    }

    public ViewBinder getChannelTracer() {
        throw new UnsupportedOperationException();
    }

    public Attributes getAttributes() {
        throw new UnsupportedOperationException();
    }

    public List getAllAddresses() {
        throw new UnsupportedOperationException();
    }
}

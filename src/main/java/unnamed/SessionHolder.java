/*
 * Holds a wrapped media source built from the given source and flag, along with a listener list, a
 * counter, a started flag and a lock object.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionHolder implements SessionInfoHolder {
    public final WrappedSource delegate;
    public final ArrayList listeners;
    /**
     * getLock returns this object, so every caller that synchronizes on it shares one monitor.
     */
    public final Object lock;
    public int counter;
    public boolean started;

    public SessionHolder(MediaSource source, boolean enabled) {
        delegate = new WrappedSource(source, enabled);
        listeners = new ArrayList();
        lock = new Object();
    }

    @Override
    public final DataReader getSession() {
        return delegate.reader;
    }

    @Override
    public final Object getLock() {
        return lock;
    }
}

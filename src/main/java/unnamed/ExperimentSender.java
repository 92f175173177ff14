package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends events, keyed by media period, to its listeners.
 */
public abstract class ExperimentSender {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public ExperimentSender routes = this;
    public ExperimentTask owner;

    public abstract Object key(MediaPeriodKey periodKey);

    public abstract void send(Object key, int eventType, ErrorCode event);
}

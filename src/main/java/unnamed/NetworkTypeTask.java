package unnamed;

import java.lang.ref.WeakReference;

/** Tells a bandwidth estimator, while it is still alive, that the network type may have changed. */
public final class NetworkTypeTask {
    public final WeakReference sessionRef;
    public final NetworkCounter counter;

    public NetworkTypeTask(EstimatorHolder holder, NetworkCounter counter) {
        this.sessionRef = new WeakReference(holder);
        this.counter = counter;
    }
}

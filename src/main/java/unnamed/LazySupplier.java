/*
 * Holds a provider that may still be resolving, and queues callbacks until it resolves. The value
 * is compared against the RESOLVING sentinel: callbacks that arrive meanwhile are chained into the
 * observer.
 */
package unnamed;

public final class LazySupplier implements ValueProvider {
    public static final BitmapConfigs UNSET = new BitmapConfigs(14);
    public static final ResolvingSentinelFactory RESOLVING = new ResolvingSentinelFactory(6);
    public volatile ValueProvider value;
    public ProviderCallback observer;

    public LazySupplier(BitmapConfigs observer, ValueProvider value) {
        this.observer = observer;
        this.value = value;
    }

    /**
     * The first read skips the lock when the value is already resolved. A second read under the
     * lock handles a value that changed in between.
     */
    public final void subscribe(ProviderCallback callback) {
        ValueProvider current;
        ValueProvider snapshot = this.value;
        if (snapshot != RESOLVING) {
            callback.onResolved(snapshot);
            return;
        }
        synchronized (this) {
            current = this.value;
            // While still resolving, the callback joins the chain, and current is set to null so
            // it is not invoked here.
            if (current == RESOLVING) {
                ProviderCallback previous = this.observer;
                this.observer = new ComposedObserver(24, previous, callback);
                current = null;
            }
        }
        // The callback runs outside the lock, so its code never runs while this object is locked.
        if (current != null) {
            callback.onResolved(current);
        }
    }

    @Override
    public final Object get() {
        return value.get();
    }
}

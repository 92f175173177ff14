package unnamed;

/**
 * What registers a listener with a remote client: the remote call, the listener's holder, the
 * method key, and the features it needs.
 */
public final class DataKey {
    public final Object remoteCall;
    public final Object listenerHolder;
    public final int methodKey;
    public final boolean autoResolveMissingFeatures;
    public final Object features;

    public DataKey(Object remoteCall, Object listenerHolder, int methodKey, boolean autoResolveMissingFeatures, Object features) {
        this.remoteCall = remoteCall;
        this.listenerHolder = listenerHolder;
        this.methodKey = methodKey;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.features = features;
    }
}

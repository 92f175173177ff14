/*
 * Builds a published stream in its constructor and connects it immediately. The subscribe handler
 * receives this object, so it can reach source and the subscription field.
 */
package unnamed;

public final class ObservableChain {
    public StreamSubscription subscription;
    public final EventSource source;
    public final SafeSignalTask observable;

    public ObservableChain(EventSource source) {
        this.source = source;
        AccessibilityProviderBase onSubscribe = new AccessibilityProviderBase(4, this);
        ExceptionFactory.requireNonNull(3, "mode is null");
        this.observable = new CreatedFlowStream(0, onSubscribe).publish();
        this.observable.connect();
    }
}

package unnamed;

// A stream whose subscribers are handed to onSubscribe, which feeds them.
public final class CreatedFlowStream extends FlowStream {
    public final int mode;
    public final AccessibilityProviderBase onSubscribe;

    public CreatedFlowStream(int mode, AccessibilityProviderBase onSubscribe) {
        this.mode = mode;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void dispatch(Signal subscriber) {
        onSubscribe.subscribe(subscriber);
    }
}

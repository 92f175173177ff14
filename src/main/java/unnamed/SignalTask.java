package unnamed;

// A stream: dispatch hands it a subscriber. A published one starts its upstream when connected.
public abstract class SignalTask {
    public abstract void dispatch(Signal subscriber);

    public void execute(Signal subscriber) {
        dispatch(subscriber);
    }

    public void runOnce() {
    }

    public final void connect() {
        runOnce();
    }
}

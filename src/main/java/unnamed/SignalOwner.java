package unnamed;

// Takes the subscribers of a published stream.
public interface SignalOwner {
    void deliver(Signal subscriber);
}

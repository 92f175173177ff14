package unnamed;

// An entry waiting to be delivered with its result and error.
public interface PendingEntry {
    void deliver(Object result, Object error);
}

package unnamed;

// Told when a cast session's media status changes.
public interface QueueDispatcher {
    void onStateChanged();
}

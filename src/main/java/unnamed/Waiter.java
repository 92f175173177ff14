package unnamed;

// A suspended acquirer in a semaphore cell, resumed with a permit.
public interface Waiter {
    // A token for completeResume, or null when it was cancelled
    Marker3 tryResume(Object value, CancelHandler onCancellation);

    void completeResume(Marker3 token);

    void resume(Object value, CancelHandler onCancellation);
}

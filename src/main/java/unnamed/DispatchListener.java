package unnamed;

// Hears a ListenerDispatcher's events on its own handler's thread.
public interface DispatchListener {
    void onStarted();

    void onStopped();

    void onProgress(int value);
}

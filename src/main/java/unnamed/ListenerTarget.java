package unnamed;

// Something a Listener can be registered with.
public interface ListenerTarget {
    void registerListener(Listener listener);
}

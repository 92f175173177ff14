package unnamed;

// Interface for objects that support listener attachment/detachment.
public interface ListenerRegistry {
    void addListener(StateListener2 listener);
    void removeListener(StateListener2 listener);
}

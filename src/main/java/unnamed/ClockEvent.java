package unnamed;

/**
 * An event handed to each listener in turn.
 */
public interface ClockEvent {
    void invoke(Object listener);
}

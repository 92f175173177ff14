package unnamed;

/**
 * Told of state changes by a ListenerRegistry.
 */
public interface StateListener2 {
}

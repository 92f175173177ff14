package unnamed;

/**
 * The application a ListenerRegistry2 dispatches for.
 */
public final class ApplicationData {
}

package unnamed;

/**
 * A monitor that a reporting thread takes before reading shared state.
 */
public final class SyncToken {
}

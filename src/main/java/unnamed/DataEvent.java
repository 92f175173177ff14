package unnamed;

/**
 * Timed metadata found in the media stream; sent to player listeners.
 */
public final class DataEvent {
}

package unnamed;

/**
 * An event of a playback, handed to its listeners.
 */
public interface PlaybackEvent {
}

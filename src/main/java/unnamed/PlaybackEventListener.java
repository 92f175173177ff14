package unnamed;

/**
 * Hears playback events.
 */
public interface PlaybackEventListener {
    void onEvent(PlaybackEvent event);
}

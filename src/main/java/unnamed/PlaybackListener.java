package unnamed;

/**
 * A listener of a playback; its events go to events.
 */
public class PlaybackListener {
    public final PlaybackEventListener events;

    public PlaybackListener(PlaybackEventListener events) {
        this.events = events;
    }
}

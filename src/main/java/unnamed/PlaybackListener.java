package unnamed;

/**
 * A listener of a playback; its events go to events.
 */
public class PlaybackListener {
    public final PlaybackEventListener events;

    public PlaybackListener(PlaybackEventListener events) {
        this.events = events;
    }

    // Told the new playback state; nothing to do unless a subclass listens for it.
    public void setState(int state) {
    }

    // Told the item now playing and why it changed; nothing to do unless a subclass listens.
    public void accept(MediaItem item, int reason) {
    }
}

package unnamed;

/** A player event's payload: the player's state when it happened. */
public final class PlaybackItem {
    public PlaybackInfo info;
}

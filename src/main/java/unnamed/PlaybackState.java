package unnamed;

/**
 * A player's state: its timeline, the playing period and the positions in it.
 */
public final class PlaybackState implements PlaybackInfo {
    public MediaTimeline timeline;
    public MediaPeriodKey periodId;
    public long positionUs;
    public long startPositionUs;
    // As a cast session's state for its notification: player state (2 playing), whether the
    // session is active, the queue's skip abilities, the media's title and subtitle, and the
    // media session's token.
    public int state;
    public boolean isActive, canSkipNext, canSkipPrev;
    public String title, subtitle;
    public Object sessionToken;
}

/*
 * Adapts a VideoPlayer to PlaybackPlayer, so analytics reads the timeline and playing period
 * straight from the player on each call.
 */
package unnamed;

/** The app's player as analytics sees it. */
public final class PlaybackPlayerImpl implements PlaybackPlayer {
    public final VideoPlayer player;

    public PlaybackPlayerImpl(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public Timeline currentTimeline() {
        return player.getTimeline();
    }

    @Override
    public int currentPeriodIndex() {
        return player.getPeriodIndex();
    }
}

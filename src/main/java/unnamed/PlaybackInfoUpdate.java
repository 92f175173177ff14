package unnamed;

/**
 * A playback state from the playback thread, with the operations it acknowledges and any
 * position discontinuity.
 */
public final class PlaybackInfoUpdate {
    public final Object playbackState;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public PlaybackInfoUpdate(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }
}

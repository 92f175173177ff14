package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The application side of a player: its last applied state, the playlist's sources, and the
 * acknowledgements still expected from the playback thread.
 */
public abstract class PlayerImpl {
    public final List mediaSourceHolders = new ArrayList();
    public final PeriodInfo period = new PeriodInfo();
    public PlaybackState playbackState;
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;

    public abstract int getCurrentWindowIndex();

    public abstract void updatePlaybackInfo(PlaybackState state, int changeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldWindowIndex, boolean ignored);
}

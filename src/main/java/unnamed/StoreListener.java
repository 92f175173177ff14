/*
 * One listener class whose behavior is chosen by kind. With kind 0 the owner is an ApiClient, and
 * the listener updates the Player screen reached through the client's dispatcher: it sets the
 * play/pause button and the progress indicator, and recovers from errors by reloading the source.
 * With any other kind the owner is a FileEventStore, and only a tracks change has an effect: it
 * runs the store's cleaner, writer, poller and throttle in turn. Every other callback, and each
 * private ignore or drop helper, has no effect for either kind.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.view.Player;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

public final class StoreListener implements PlayerEventListener {
    // 0 drives the player screen; any other value refreshes the event store.
    public final int kind;
    /**
     * Cast to ApiClient when kind is 0 and to FileEventStore otherwise, so a mismatched pair fails
     * with ClassCastException on the first callback that acts.
     */
    public final Object owner;

    public StoreListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    private final void ignoreVolumeChange(VolumeInfo volumeInfo) {
    }

    private final void dropVolumeChange(VolumeInfo volumeInfo) {
    }

    private final void ignoreDeviceInfoChange(DeviceInfo deviceInfo) {
    }

    private final void dropDeviceInfoChange(DeviceInfo deviceInfo) {
    }

    private final void ignoreSeekConfigChange(SeekConfig seekConfig) {
    }

    private final void dropSeekConfigChange(SeekConfig seekConfig) {
    }

    private final void ignoreRepeatModeChange(int repeatMode) {
    }

    private final void dropRepeatModeChange(int repeatMode) {
    }

    private final void ignoreVideoSizeChange(int width, int height) {
    }

    private final void dropVideoSizeChange(int width, int height) {
    }

    private final void ignoreLoadingChange(boolean isLoading) {
    }

    private final void dropLoadingChange(boolean isLoading) {
    }

    private final void ignoreShuffleModeChange(boolean shuffle) {
    }

    private final void dropShuffleModeChange(boolean shuffle) {
    }

    private final void ignoreSuppressionReasonChange(int reason) {
    }

    private final void dropSuppressionReasonChange(int reason) {
    }

    private final void ignoreFirstFrame() {
    }

    private final void dropFirstFrame() {
    }

    private final void ignorePositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    private final void dropPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    private final void ignoreDeviceVolumeChange(int volume, boolean muted) {
    }

    private final void dropDeviceVolumeChange(int volume, boolean muted) {
    }

    private final void ignorePlayerError(PlaybackError playbackError) {
    }

    private final void dropPlayerError(PlaybackError playbackError) {
    }

    private final void ignorePlayerErrorChange(PlaybackError playbackError) {
    }

    private final void ignoreAvailableCommandsChange(int commands) {
    }

    private final void dropAvailableCommandsChange(int commands) {
    }

    private final void ignoreSurfaceSizeChange(int size) {
    }

    private final void ignoreAudioAttributesChange(AudioAttributes audioAttributes) {
    }

    private final void dropAudioAttributesChange(AudioAttributes audioAttributes) {
    }

    private final void ignorePlayWhenReadyChange(int reason, boolean playWhenReady) {
    }

    private final void dropPlayWhenReadyChange(int reason, boolean playWhenReady) {
    }

    private final void ignoreMediaMetadataChange(MediaMetadataInfo mediaMetadataInfo) {
    }

    private final void dropMediaMetadataChange(MediaMetadataInfo mediaMetadataInfo) {
    }

    private final void ignorePlaylistMetadataChange(PlaylistMetadata playlistMetadata) {
    }

    private final void dropPlaylistMetadataChange(PlaylistMetadata playlistMetadata) {
    }

    private final void ignoreTimelineChange(MediaItem mediaItem, int reason) {
    }

    private final void dropTimelineChange(MediaItem mediaItem, int reason) {
    }

    private final void ignoreSkipSilenceChange(boolean enabled) {
    }

    private final void dropSkipSilenceChange(boolean enabled) {
    }

    private final void ignoreIsPlayingChange(boolean isPlaying) {
    }

    private final void ignoreTracksChange(TrackGroups trackGroups) {
    }

    private final void ignoreCues(List list) {
    }

    private final void ignoreMetadata(DataEvent dataEvent) {
    }

    private final void dropCues(List list) {
    }

    private final void dropMetadata(DataEvent dataEvent) {
    }

    private final void ignorePlaybackParametersChange(PlaybackParameters playbackParameters) {
    }

    private final void dropPlaybackParametersChange(PlaybackParameters playbackParameters) {
    }

    private final void ignorePlaybackStateChange(int state) {
    }

    private final void dropPlaybackStateChange(int state) {
    }

    private final void ignoreSeekProcessed() {
    }

    private final void dropSeekProcessed() {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        // The owner is cast only inside the kind 0 branch, so other kinds ignore changes in play
        // state.
        if (this.kind == 0) {
            // When the dispatcher is null, the event is dropped.
            SwitchingDispatcher dispatcher = (SwitchingDispatcher) ((ApiClient) this.owner).dispatcher;
            if (dispatcher != null) {
                // dispatcher.target is cast to Player without a check, so it must be one.
                Player player = (Player) dispatcher.target;
                // Playing shows the pause icon with the int arguments 2, 2, and not playing shows
                // the play icon with 1, 1; nothing changes when the player has no play/pause
                // button.
                if (player.hasPlayPauseButton()) {
                    if (z) {
                        player.updatePlayPauseButton(R.drawable.exo_icon_pause, 2, 2,
                                StringDecoder.decode(-42109242841100L));
                    } else {
                        player.updatePlayPauseButton(R.drawable.exo_icon_play, 1, 1,
                                StringDecoder.decode(-42135012644876L));
                    }
                }
            }
        }
    }

    /**
     * Reads kind but has no effect for any kind; the same holds for each other callback here that
     * only reads kind.
     */
    @Override
    public final void onMaxSeekToPreviousPositionChanged(SeekConfig seekConfig) {
        int i = this.kind;
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadataInfo mediaMetadataInfo) {
        // Returns early for kind 0 and does nothing otherwise, so no kind has an effect.
        if (this.kind == 0) {
            return;
        }
    }

    @Override
    public final void onMetadata(DataEvent dataEvent) {
        if (this.kind == 0) {
            return;
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
        int i2 = this.kind;
    }

    @Override
    public final void onPlayerError(PlaybackError playbackError) {
        // Only kind 0 reacts to errors; the owner's player must be a VideoPlayer, since it is cast
        // without a check.
        if (this.kind == 0) {
            ApiClient client = (ApiClient) this.owner;
            // Error code 1002 is handled first and returns before any toast, so the cause is never
            // inspected for that code.
            if (playbackError.code == 1002) {
                // Restart the current item from its default position.
                VideoPlayer videoPlayer = (VideoPlayer) client.player;
                // The seek position -9223372036854775807 equals Long.MIN_VALUE + 1; the seek
                // targets the current item index and is issued before reloadSource.
                videoPlayer.seekTo(videoPlayer.getCurrentItemIndex(), -9223372036854775807L, false);
                ((VideoPlayer) client.player).reloadSource();
                return;
            }
            Throwable cause = playbackError.getCause();
            // HttpStatusException is tested before HttpException; only statuses 401 and 403
            // recover here, and any other status falls through to the generic toast, e.g. 500
            // shows "Player error: " followed by the error's code.
            if (cause instanceof HttpStatusException) {
                int i = ((HttpStatusException) cause).statusCode;
                if (i == 403 || i == 401) {
                    // Toast.makeText needs a Context, so the dispatcher's target Player must be
                    // one; the toast is skipped when the dispatcher is null, but recovery still
                    // runs.
                    if (client.dispatcher != null) Toast.makeText((Player) ((SwitchingDispatcher) client.dispatcher).target, "Refreshing stream connection...", Toast.LENGTH_SHORT).show();
                    // The position is read before reloadSource and passed to scheduleRetry along
                    // with 5, so the retry gets the position from before the reload.
                    long currentPosition = ((VideoPlayer) client.player).getCurrentPosition();
                    ((VideoPlayer) client.player).reloadSource();
                    ((VideoPlayer) client.player).scheduleRetry(5, currentPosition);
                    // Returns so that the generic error toast below is not shown after recovery.
                    return;
                }
            } else if (cause instanceof HttpException) {
                // Any HttpException gets the same reload and retry as 401 and 403, with its own
                // message.
                if (client.dispatcher != null) Toast.makeText((Player) ((SwitchingDispatcher) client.dispatcher).target, "Network timeout, retrying...", Toast.LENGTH_SHORT).show();
                long currentPosition = ((VideoPlayer) client.player).getCurrentPosition();
                ((VideoPlayer) client.player).reloadSource();
                ((VideoPlayer) client.player).scheduleRetry(5, currentPosition);
                return;
            }
            // Reached for every cause not recovered above, including a null cause, since
            // instanceof is false for null.
            if (client.dispatcher != null) Toast.makeText((Player) ((SwitchingDispatcher) client.dispatcher).target, "Player error: " + playbackError.code, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        int i = this.kind;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        if (this.kind == 0) {
            SwitchingDispatcher dispatcher = (SwitchingDispatcher) ((ApiClient) this.owner).dispatcher;
            // The indicator is VISIBLE only for state 2 and INVISIBLE for every other state, so it
            // keeps its layout space.
            if (dispatcher != null) {
                ((CircularProgressIndicator) ((Player) dispatcher.target).playerViews.sixth).setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError playbackError) {
        int i = this.kind;
    }

    @Override
    public final void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata) {
        if (this.kind == 0) {
            return;
        }
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionInfo oldPosition, PositionInfo newPosition) {
        int i2 = this.kind;
    }

    @Override
    public final void onRenderedFirstFrame() {
        int i = this.kind;
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        int i2 = this.kind;
    }

    @Override
    public final void onSeekProcessed() {
        int i = this.kind;
    }

    @Override
    public final void onSkipSilenceChanged(boolean z) {
        int i = this.kind;
    }

    @Override
    public final void onSurfaceSizeChanged(int i) {
        int i2 = this.kind;
    }

    @Override
    public final void onTimelineChanged(MediaItem mediaItem, int i) {
        int i2 = this.kind;
    }

    @Override
    public final void onTracksChanged(TrackGroups trackGroups) {
        // Only non-zero kinds act here; kind 0 ignores track changes.
        if (this.kind != 0) {
            // Every tracks change runs four steps in this order: cleaner.clear, writer.flush,
            // poller.poll, throttle.refresh; each field is cast to its type, so a different object
            // in any of them throws ClassCastException.
            FileEventStore store = (FileEventStore) this.owner;
            ((SourceCleaner) store.cleaner).clear();
            ((EventWriter) store.writer).flush();
            ((PlaybackPositionPoller) store.poller).poll();
            ((RefreshThrottle) store.throttle).refresh();
        }
    }

    /**
     * Has no effect for either kind and does not even read kind.
     */
    @Override
    public final void onVideoSizeChanged(int i, int i2) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        if (this.kind == 0) {
            return;
        }
    }

    @Override
    public final void onAvailableCommandsChanged(int i) {
        int i2 = this.kind;
    }

    @Override
    public final void onCues(List list) {
        if (this.kind == 0) {
            return;
        }
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        int i = this.kind;
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        int i2 = this.kind;
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        int i = this.kind;
    }

    @Override
    public final void onShuffleModeChanged(boolean z) {
        int i = this.kind;
    }

    @Override
    public final void onVolumeChanged(VolumeInfo volumeInfo) {
        int i = this.kind;
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        int i2 = this.kind;
    }
}

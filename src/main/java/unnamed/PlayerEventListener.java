/*
 * Callbacks a player makes on its own thread as its state changes; an implementer must provide
 * every method, since none has a default body. Most pass just the new value, while a few carry a
 * reason or the state before and after the change.
 */
package unnamed;

import java.util.List;

/**
 * Hears a player's events, on the player's thread.
 */
public interface PlayerEventListener {
    void onIsPlayingChanged(boolean isPlaying);

    void onMaxSeekToPreviousPositionChanged(SeekConfig seekConfig);

    void onMediaMetadataChanged(MediaMetadataInfo mediaMetadataInfo);

    void onMetadata(DataEvent dataEvent);

    /**
     * The reason comes before the new playWhenReady value.
     */
    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onPlayerError(PlaybackError playbackError);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onPlaybackStateChanged(int state);

    void onPlayerErrorChanged(PlaybackError playbackError);

    void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata);

    /**
     * Both positions give an item index and a position in milliseconds, before and after the jump.
     */
    void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);

    void onRenderedFirstFrame();

    void onRepeatModeChanged(int repeatMode);

    void onSeekProcessed();

    void onSkipSilenceChanged(boolean enabled);

    void onSurfaceSizeChanged(int size);

    void onTimelineChanged(MediaItem mediaItem, int reason);

    void onTracksChanged(TrackGroups trackGroups);

    void onVideoSizeChanged(int width, int height);

    void onAudioAttributesChanged(AudioAttributes audioAttributes);

    void onAvailableCommandsChanged(int commands);

    void onCues(List cues);

    void onDeviceInfoChanged(DeviceInfo deviceInfo);

    /**
     * Gives the new device volume and whether the device is muted.
     */
    void onDeviceVolumeChanged(int volume, boolean muted);

    void onIsLoadingChanged(boolean isLoading);

    void onShuffleModeChanged(boolean shuffle);

    void onVolumeChanged(VolumeInfo volumeInfo);

    void onPlaybackSuppressionReasonChanged(int reason);
}

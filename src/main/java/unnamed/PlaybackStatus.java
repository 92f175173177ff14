package unnamed;

/**
 * The playback status of remote media, as the seek bar reads it: the seekable range of a live
 * stream.
 */
public interface PlaybackStatus {
    MediaLiveSeekableRange getLiveSeekableRange();
}

package unnamed;

/**
 * The status of the media on a receiver: whether an ad plays and which, and the seekable range of
 * a live stream.
 */
public final class MediaStatusInfo implements PlaybackStatus {
    public final boolean isAdPlaying;
    public final AdBreakInfo currentAdBreak;
    public final MediaLiveSeekableRange liveSeekableRange;

    public MediaStatusInfo(boolean isAdPlaying, AdBreakInfo currentAdBreak, MediaLiveSeekableRange liveSeekableRange) {
        this.isAdPlaying = isAdPlaying;
        this.currentAdBreak = currentAdBreak;
        this.liveSeekableRange = liveSeekableRange;
    }

    public AdBreakInfo getCurrentAdBreak() {
        return currentAdBreak;
    }

    @Override
    public MediaLiveSeekableRange getLiveSeekableRange() {
        return liveSeekableRange;
    }
}

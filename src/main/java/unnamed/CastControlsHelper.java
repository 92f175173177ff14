package unnamed;

/**
 * Seek-bar arithmetic of the cast controls: where the seekable range starts and whether a
 * position is at the live edge. Progress 0 is the start of the seekable range; the maximum is
 * the media's length (a live stream: its seekable range).
 */
public final class CastControlsHelper implements ProgressSource {
    // How close to the live edge still counts as at it
    public static final long LIVE_EDGE_MARGIN_MS = 2000L;
    public final Object owner;
    public MediaClient client;

    public CastControlsHelper(Object owner) {
        this.owner = owner;
    }

    public long getSeekStart() {
        return client != null && client.isLiveStream() ? client.seekableStartMs : 0L;
    }

    @Override
    public long getPosition() {
        return getSeekStart();
    }

    @Override
    public int getStart() {
        return client == null || !client.hasMediaSession() ? 0 : (int) (client.getStreamPosition() - getSeekStart());
    }

    @Override
    public int getEnd() {
        if (client == null || !client.hasMediaSession()) {
            return 0;
        }
        return (int) Math.max(0L, client.isLiveStream() ? client.liveEdgeMs - client.seekableStartMs : client.mediaInfo.streamDuration);
    }

    @Override
    public int getLiveEnd() {
        return 0;
    }

    @Override
    public int getLiveStart() {
        return getEnd();
    }

    @Override
    public boolean isBeyond(long streamPosition) {
        return streamPosition > getSeekStart() + getEnd();
    }

    public boolean isAtLiveEdge(long positionMs) {
        return client != null && client.isLiveStream() && positionMs + LIVE_EDGE_MARGIN_MS >= client.liveEdgeMs;
    }
}

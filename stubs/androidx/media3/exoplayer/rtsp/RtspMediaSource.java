package androidx.media3.exoplayer.rtsp;

import unnamed.MediaItem;
import unnamed.MediaSource;

// Stand-in for media3's RtspMediaSource: an RTSP stream source of the app's player engine; it
// opens its own connection, so it takes no data source factory.
public final class RtspMediaSource extends MediaSource {
    public RtspMediaSource(MediaItem mediaItem) {
        super(mediaItem, null, "rtsp");
    }

    public static final class Factory {
        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }
}

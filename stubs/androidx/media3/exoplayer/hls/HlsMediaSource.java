/*
 * Builds HLS sources; unlike media3's, its Factory has no DRM or load-error policy setters.
 */
package androidx.media3.exoplayer.hls;

import unnamed.DataSourceFactory;
import unnamed.MediaItem;
import unnamed.MediaSource;

// Stand-in for media3's HlsMediaSource: an HLS playlist source of the app's player engine.
public final class HlsMediaSource extends MediaSource {
    public HlsMediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory) {
        super(mediaItem, dataSourceFactory, "hls");
    }

    public static final class Factory {
        public final DataSourceFactory dataSourceFactory;

        public Factory(DataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}

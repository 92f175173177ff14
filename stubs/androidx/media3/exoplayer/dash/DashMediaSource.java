/*
 * Builds DASH sources; unlike media3's, its Factory lacks DRM and load-error policy setters.
 */
package androidx.media3.exoplayer.dash;

import unnamed.DataSourceFactory;
import unnamed.MediaItem;
import unnamed.MediaSource;

// Stand-in for media3's DashMediaSource: a DASH manifest source of the app's player engine.
public final class DashMediaSource extends MediaSource {
    public DashMediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory) {
        super(mediaItem, dataSourceFactory, "dash");
    }

    public static final class Factory {
        public final DataSourceFactory dataSourceFactory;

        public Factory(DataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public DashMediaSource createMediaSource(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem, dataSourceFactory);
        }
    }
}

package unnamed;

/**
 * Makes a source for any item, reading it through one data source factory.
 */
public final class MediaSourceFactory {
    public final DataSourceFactory dataSourceFactory;

    public MediaSourceFactory(DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public MediaSource createMediaSource(MediaItem mediaItem) {
        return new MediaSource(mediaItem, dataSourceFactory, "default");
    }
}

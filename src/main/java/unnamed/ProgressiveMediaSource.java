package unnamed;

/**
 * A plain media file read from start to end (no manifest), with the extractor, DRM and
 * load-error settings it was made with.
 */
public final class ProgressiveMediaSource extends MediaSource {
    public final ByteArrayPool extractorsFactory;
    public final DrmSessionProvider drmSessionProvider;
    public final ByteArrayBuffer loadErrorPolicy;
    public final int continueLoadingCheckIntervalBytes;

    public ProgressiveMediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, ByteArrayPool extractorsFactory,
                                  DrmSessionProvider drmSessionProvider, ByteArrayBuffer loadErrorPolicy,
                                  int continueLoadingCheckIntervalBytes, Object tag) {
        super(mediaItem, dataSourceFactory, "progressive");
        this.extractorsFactory = extractorsFactory;
        this.drmSessionProvider = drmSessionProvider;
        this.loadErrorPolicy = loadErrorPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }
}

package unnamed;

/**
 * Runs a container reader over the chunks of one stream: the reader's tracks go to the sinks of
 * the load in progress, and it keeps its seek map.
 */
public final class ExtractorHolder implements ExtractorSink {
    // The position a read may ask to continue from; chunk loads read straight through.
    public static final SeekPosition SEEK_POSITION = new SeekPosition();

    public final ContainerExtractor extractor;
    public TrackOutputProvider trackOutputProvider;
    public SeekMap seekMap;
    public boolean initialized;

    public ExtractorHolder(ContainerExtractor extractor) {
        this.extractor = extractor;
    }

    // Readies the reader for a load whose tracks go to provider, from startTimeUs when it is set.
    public void init(TrackOutputProvider provider, long startTimeUs, long endTimeUs) {
        trackOutputProvider = provider;
        if (!initialized) {
            extractor.init(this);
            initialized = true;
        }
        extractor.seek(0, startTimeUs == VideoPlayer.TIME_UNSET ? 0 : startTimeUs);
    }

    // The load's sinks are not written after it ends.
    public void onLoadFinished() {
        trackOutputProvider = null;
    }

    @Override
    public SampleSink track(int id, int type) {
        return trackOutputProvider.track(id, type);
    }

    @Override
    public void endTracks() {
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }
}

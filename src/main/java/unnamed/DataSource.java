package unnamed;

/**
 * A PlaybackController's source of media data: its parameters, track selector factory and clock.
 */
public final class DataSource {
    public final Object params;
    public final TrackSelectorFactory trackSelectorFactory;
    public final TaskScheduler clock;

    public DataSource(Object params, TrackSelectorFactory trackSelectorFactory, TaskScheduler clock) {
        this.params = params;
        this.trackSelectorFactory = trackSelectorFactory;
        this.clock = clock;
    }
}

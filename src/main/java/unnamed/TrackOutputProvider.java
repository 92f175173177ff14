package unnamed;

/**
 * Gives the sample sinks a chunk's reader writes its tracks to (TrackOutputs).
 */
public interface TrackOutputProvider extends TrackOutputs {
}

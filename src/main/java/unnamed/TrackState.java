package unnamed;

/**
 * The state of a track that a timed entry records.
 */
public final class TrackState {
}

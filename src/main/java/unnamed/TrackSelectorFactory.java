package unnamed;

/**
 * Makes the track selectors a PlaybackController's DataSource picks tracks with.
 */
public interface TrackSelectorFactory {
}

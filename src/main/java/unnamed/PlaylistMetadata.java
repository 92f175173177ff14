package unnamed;

/**
 * Metadata of the whole playlist; sent to player listeners.
 */
public final class PlaylistMetadata {
}

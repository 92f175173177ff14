package unnamed;

/**
 * Metadata of the playing item (title, artwork...); sent to player listeners.
 */
public final class MediaMetadataInfo {
}

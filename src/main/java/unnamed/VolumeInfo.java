package unnamed;

/**
 * The player's volume; sent to player listeners.
 */
public final class VolumeInfo {
}

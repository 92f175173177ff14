package unnamed;

/**
 * One entry of a track's metadata.
 */
public interface MetadataEntry {
}

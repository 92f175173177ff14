package unnamed;

/**
 * The metadata entries of a track.
 */
public final class MetadataList {
    public final MetadataEntry[] entries;

    public MetadataList(MetadataEntry[] entries) {
        this.entries = entries;
    }
}

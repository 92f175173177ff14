package unnamed;

/**
 * An item's live settings, made from their builder.
 */
public final class MetadataHolder {
    public final DrmSessionProvider builder;

    public MetadataHolder(DrmSessionProvider builder) {
        this.builder = builder;
    }
}

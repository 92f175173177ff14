package unnamed;

/** The emoji setup found on the device: the loader of its font metadata. */
public final class EmojiFontConfig {
    public final Object metadataLoader;

    public EmojiFontConfig(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}

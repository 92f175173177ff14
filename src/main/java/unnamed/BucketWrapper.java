package unnamed;

/**
 * The playback settings a player runs with.
 */
public final class BucketWrapper {
    public final Bucket settings;

    public BucketWrapper(Bucket settings) {
        this.settings = settings;
    }
}

package unnamed;

/**
 * DRM sessions for one configuration; DUMMY (and any provider without one) serves clear content
 * only. A new provider is also the builder of an item's live settings.
 */
public final class DrmSessionProvider {
    public static final DrmSessionProvider DUMMY = new DrmSessionProvider();

    public final DrmConfiguration drmConfiguration;

    public DrmSessionProvider() {
        this(null);
    }

    public DrmSessionProvider(DrmConfiguration drmConfiguration) {
        this.drmConfiguration = drmConfiguration;
    }
}

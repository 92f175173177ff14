package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Picks the DRM session provider for an item: DUMMY without a DRM configuration.
 */
public final class DrmSessionFactory {
    public final int kind;

    public DrmSessionFactory(int kind) {
        this.kind = kind;
    }

    public static DrmSessionProvider create(DrmConfiguration drmConfiguration) {
        return new DrmSessionProvider(drmConfiguration);
    }

    public DrmSessionProvider createDrm(MediaItem mediaItem) {
        DrmConfiguration drm = mediaItem.localConfiguration.drmConfiguration;
        return drm == null ? DrmSessionProvider.DUMMY : create(drm);
    }

    // As the image cache's active resources: collected holders arrive on queue and their
    // resources are dropped
    public final ReferenceQueue queue = new ReferenceQueue();

    // As a work scheduler: lets go of an entry a store handed back, closing its body stream
    public void release(SessionEntry entry, int attempt, boolean force) {
        StreamCloser.closeQuietly(entry.stream);
    }

    public void handleReleased(ResourceWeakReference reference) {
        reference.resource = null;
        reference.clear();
    }
}

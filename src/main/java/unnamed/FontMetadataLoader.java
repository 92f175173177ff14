package unnamed;

import java.util.concurrent.Executor;

/**
 * Loads the emoji font through the device's font provider, on the executor it is given.
 */
public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final String providerAuthority;

    public FontMetadataLoader(String providerAuthority) {
        this.providerAuthority = providerAuthority;
    }

    @Override
    public void load(ExecutorLoadCallback callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        // Reading emoji metadata from a downloaded font is not part of this build: the load
        // reports that as its failure.
        target.execute(() -> callback.onFailed(new IllegalStateException("Cannot load the emoji font from " + providerAuthority)));
    }
}

package unnamed;

/**
 * A resource in use, and whether it may go back to the memory cache once released.
 */
public final class ResourceHolder {
    public final boolean isMemoryCacheable;

    public ResourceHolder(boolean isMemoryCacheable) {
        this.isMemoryCacheable = isMemoryCacheable;
    }
}

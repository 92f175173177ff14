/*
 * A weak reference to a ResourceHolder, enqueued on the given queue once the holder is collected.
 * It holds the key and cacheability strongly, so both stay readable after collection.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference
extends WeakReference<ResourceHolder> {
  public final ResourceKey key;
  public Resource resource;
  public final boolean isCacheable;

  public ResourceWeakReference(ResourceKey resourceKey, ResourceHolder resourceHolder, ReferenceQueue<? super ResourceHolder> referenceQueue) {
    super(resourceHolder, referenceQueue);
    Checks.checkNotNull(resourceKey, "Argument must not be null");
    this.key = resourceKey;
    // Cacheability is copied at construction because the holder may already be cleared when this
    // reference is later read.
    boolean cacheable = resourceHolder.isMemoryCacheable;
    this.isCacheable = cacheable;
    // The resource slot starts out null; this constructor does not fill it.
    this.resource = null;
  }
}

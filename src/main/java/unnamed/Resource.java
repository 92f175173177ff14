package unnamed;

/**
 * A loaded resource, kept by a ResourceWeakReference after its holder is gone.
 */
public interface Resource {
}

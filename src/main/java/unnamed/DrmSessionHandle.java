package unnamed;

/**
 * A DRM session a player uses to decrypt samples.
 */
public interface DrmSessionHandle {
}

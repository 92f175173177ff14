package unnamed;

/**
 * Hears what a loader gives back.
 */
public interface LoadCallback {
}

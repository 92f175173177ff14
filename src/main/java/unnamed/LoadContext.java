package unnamed;

/**
 * The request a loader is made for.
 */
public interface LoadContext {
}

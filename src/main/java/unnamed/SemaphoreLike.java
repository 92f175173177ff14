package unnamed;

/**
 * An object whose lock state a LockStateUpdater changes.
 */
public class SemaphoreLike {
}

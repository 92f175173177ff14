package unnamed;

/**
 * The shared factory object of immutable lists (ArrayList2.INSTANCE).
 */
public final class ResourceFactory {
}

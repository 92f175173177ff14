package unnamed;

/**
 * A class of the app; its class loader is the one the app's classes are found with.
 */
public final class ClassRef {
}

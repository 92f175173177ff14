package unnamed;

/**
 * The default settings; DefaultHolder keeps the one instance.
 */
public final class DefaultSettings {
}

package unnamed;

/**
 * Tells whether something is enabled.
 */
public interface EnabledSource {
    boolean isEnabled();
}

package unnamed;

/**
 * Tells whether a value is supported.
 */
public interface Validator {
    boolean isSupported(Object value);
}

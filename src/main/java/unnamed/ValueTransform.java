package unnamed;

/**
 * Turns a value into its next value.
 */
public interface ValueTransform {
    Object apply(Object value);
}

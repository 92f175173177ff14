package unnamed;

/**
 * Helpers of the generated value classes.
 */
public final class ExceptionFactory {
    // One step of a field-by-field hash: adds value's hash (0 for null) to hash, times multiplier.
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}

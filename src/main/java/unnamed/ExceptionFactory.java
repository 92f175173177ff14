package unnamed;

/**
 * Helpers of the generated value classes.
 */
public final class ExceptionFactory {
    // One step of a field-by-field hash: adds value's hash (0 for null) to hash, times multiplier.
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // The exception to throw for a failure value: a runtime exception or error as it is, else wrapped.
    public static RuntimeException create(Object failure) {
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure instanceof RuntimeException) {
            return (RuntimeException) failure;
        }
        return failure instanceof Throwable ? new RuntimeException((Throwable) failure) : new IllegalStateException(String.valueOf(failure));
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

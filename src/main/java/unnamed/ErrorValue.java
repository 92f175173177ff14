package unnamed;

/**
 * Stands in for a result when a failure has been reported instead.
 */
public final class ErrorValue {
    public static final ErrorValue VALUE = new ErrorValue();
    public static final ErrorValue instance = VALUE;
}

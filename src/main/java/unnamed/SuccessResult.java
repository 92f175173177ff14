package unnamed;

/**
 * The result a span ends with when its work succeeded.
 */
public enum SuccessResult {
    INSTANCE
}

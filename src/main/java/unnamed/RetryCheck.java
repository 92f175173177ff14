package unnamed;

/**
 * Tells whether another attempt should be made.
 */
public interface RetryCheck {
    boolean shouldRetry();
}

package unnamed;

/**
 * What a load listener decides after a load error.
 */
public final class RetryDecision {
}

package unnamed;

// The decisions a load listener can return after an error.
public final class RetryDecisions {
    // Do not retry: the error was reported to the caller.
    public static final RetryDecision DEFAULT = new RetryDecision();
}

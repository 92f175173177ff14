package unnamed;

/**
 * Schedules retries; scheduledRetry is the one waiting to run.
 */
public abstract class RetryScheduler {
    public final RetryCheck policy;
    public Object scheduledRetry;

    public RetryScheduler(RetryCheck policy) {
        this.policy = policy;
    }

    public abstract void retry();
}

package unnamed;

/**
 * Crash report settings: when they expire, the session limits, which reports are collected and
 * the rate and backoff of on-demand uploads.
 */
public final class CallConfig {
    public final long expiresAtMillis;
    public final BackoffPolicy sessionData;
    public final RetryFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public CallConfig(long expiresAtMillis, BackoffPolicy sessionData, RetryFlags featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}

package unnamed;

/**
 * Log tag of the event reporting.
 */
public final class ExperimentConstants {
    public static final String TAG = "AnalyticsCollector";
}

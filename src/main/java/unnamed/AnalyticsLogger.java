package unnamed;

// Where the analytics of a cast session are logged.
public final class AnalyticsLogger {
}

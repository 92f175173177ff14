package unnamed;

/**
 * A long setting of the analytics service with its default; getLong reads a flag.
 */
public final class AnalyticsFlags {
    public static final AnalyticsFlags pendingEventTimeout = new AnalyticsFlags(3600000L);
    public final long defaultValue;

    public AnalyticsFlags(long defaultValue) {
        this.defaultValue = defaultValue;
    }

    public long getLong(String appId, AnalyticsFlags flag) {
        return flag.defaultValue;
    }
}

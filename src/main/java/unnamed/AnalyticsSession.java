/*
 * Holds the mutable state of one analytics session: device and user details, a session id, a
 * sequence counter starting at 1, an error count and the session start time.
 */
package unnamed;

public final class AnalyticsSession {
    public static final Logger2 LOGGER = new Logger2("ApplicationAnalyticsSession", null);
    public static long processStartTimeMillis = System.currentTimeMillis();
    public boolean active;
    public String appVersion;
    public String carrier = "";
    public int errorCount;
    public String locale = "";
    public final AnalyticsLogger logger;
    public String manufacturer = "";
    public String model = "";
    public String userId = "";
    public String sessionId;
    public int sequence = 1;
    public String platform = "";
    public String deviceId;
    public int sessionIndex;
    public int statusCode = 0;
    /**
     * Each new session copies the static value as read at construction, which is the class-load
     * time unless that public static has since been reassigned.
     */
    public long sessionStartTimeMillis = processStartTimeMillis;

    public AnalyticsSession(AnalyticsLogger analyticsLogger2) {
        this.logger = analyticsLogger2;
    }
}

/*
 * Keeps one experiment assignment in six final fields, set once by the constructor and only read
 * afterwards, directly or through matching getters.
 */
package unnamed;

/**
 * One experiment assignment as sent with a message.
 */
public final class ExperimentPayload {
    public final String experimentId;
    public final String variantId;
    public final String experimentName;
    /**
     * The class fixes no unit for timestamp or timeToLive; callers must agree on one.
     */
    public final long timestamp;
    public final String triggerEvent;
    public final long timeToLive;

    /**
     * Copies each argument as given without checks, so the string fields may hold null.
     */
    public ExperimentPayload(String experimentId, String variantId, String experimentName, long timestamp, String triggerEvent, long timeToLive) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.experimentName = experimentName;
        this.timestamp = timestamp;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getExperimentName() {
        return experimentName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getTimeToLive() {
        return timeToLive;
    }
}

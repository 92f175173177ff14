/*
 * Holds one record's identifiers, sequence and reason with its message and payload builders; copy
 * carries all eight fields into a new body.
 */
package unnamed;

// One analytics record of a cast session.
public final class RecordBody {
    public String applicationId;
    public String deviceId;
    public String sessionId;
    public long analyticsSessionId;
    public int sequence;
    public int reason;
    public MessageBuilder message;
    public MessageBuilder payload;

    public void setPayload(MessageBuilder payload) {
        this.payload = payload;
    }

    /**
     * Shallow: the copy shares the original's message and payload builder objects, so changing one
     * through either body changes both.
     */
    public RecordBody copy() {
        RecordBody copy = new RecordBody();
        copy.applicationId = applicationId;
        copy.deviceId = deviceId;
        copy.sessionId = sessionId;
        copy.analyticsSessionId = analyticsSessionId;
        copy.sequence = sequence;
        copy.reason = reason;
        copy.message = message;
        copy.payload = payload;
        return copy;
    }
}

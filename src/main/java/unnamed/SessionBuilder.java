package unnamed;

// Starts the analytics record of a cast session; each record takes the session's next sequence number.
public final class SessionBuilder {

    public SessionRecord build(AnalyticsSession session) {
        RecordBody record = new RecordBody();
        record.applicationId = session.appVersion;
        record.deviceId = session.deviceId;
        record.sessionId = session.sessionId;
        record.analyticsSessionId = session.sessionStartTimeMillis;
        record.sequence = session.sessionIndex++;
        record.message = new MessageBuilder();
        return new SessionRecord(record);
    }

    public RecordBody buildWithReason(AnalyticsSession session, int reason) {
        SessionRecord record = build(session);
        ((RecordBody) record.body).reason = reason;
        return (RecordBody) record.build();
    }
}

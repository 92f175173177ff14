package unnamed;

// One entry of a channel's trace: what happened, how important it is, when, and to which subchannel.
public final class TraceEvent {
    public final String description;
    public final TraceSeverity severity;
    public final long timestampNanos;
    public final Object subchannelRef;

    public TraceEvent(String description, TraceSeverity severity, long timestampNanos, Object subchannelRef) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.subchannelRef = subchannelRef;
    }

    @Override
    public String toString() {
        return severity + " " + description;
    }
}

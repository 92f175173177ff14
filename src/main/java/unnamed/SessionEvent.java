package unnamed;

// A finished cast session event, ready to be logged.
public final class SessionEvent {
    public final int type;
    public final int source;
    public final int value;
    public final boolean flag;

    public SessionEvent(EventBuilder builder) {
        this.type = builder.type;
        this.source = builder.source;
        this.value = builder.value;
        this.flag = builder.flag;
    }
}

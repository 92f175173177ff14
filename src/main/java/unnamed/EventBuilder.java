package unnamed;

// One cast session event being built: its type, its source, and a value or flag when it has one.
public final class EventBuilder {
    public final int type;
    public final int source;
    public int value;
    public boolean flag;

    public EventBuilder(int type, int source) {
        this.type = type;
        this.source = source;
    }
}

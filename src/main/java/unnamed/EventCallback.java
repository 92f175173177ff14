package unnamed;

/** A player event (kind 0: a renderer's readiness changed), stamped by EventDispatcher.sendEvent and handed to a listener that accepts it. */
public final class EventCallback implements ClockEvent {
    public final int kind;
    public Object eventTime;
    public int eventFlag;

    public EventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((ResultCallback) listener).accept(this);
    }
}

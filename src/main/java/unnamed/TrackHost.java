package unnamed;

/** A player's renderer slots and the dispatcher of their events. */
public final class TrackHost {
    public EventDispatcher eventDispatcher;
    public Slot[] slots;

    /** One renderer slot: its payload is a ValueHolder. */
    public static final class Slot {
        public Object payload;
    }
}

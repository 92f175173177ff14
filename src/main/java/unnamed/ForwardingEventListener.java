package unnamed;

/** Passes a media source's load events on to its owner's listener (DispatchRunnable2 kinds 10 and 11). */
public final class ForwardingEventListener {
    public final Owner owner;

    public ForwardingEventListener(Owner owner) {
        this.owner = owner;
    }

    /** The media source whose events are passed on, and the listener they go to. */
    public static final class Owner {
        public Object eventListener;
    }
}

package unnamed;

/**
 * Holds what a callback chosen by kind needs. Kind 12: the player's small VAST banner, with the
 * preferences (prefs) and the gate (target) that hides the banner when there is no ad.
 */
public final class MessageReader {
    public final int kind;
    public final Object prefs;
    public final Object target;
    // As a cast session's reader: the store of its summaries (a QueueStore).
    public Object store;

    public MessageReader(int kind, Object prefs, Object target) {
        this.kind = kind;
        this.prefs = prefs;
        this.target = target;
    }
}

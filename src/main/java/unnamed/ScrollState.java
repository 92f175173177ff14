package unnamed;

/** A scroll that waits to reach an item; -1 when none is pending. */
public final class ScrollState {
    public int pendingIndex = -1;
}

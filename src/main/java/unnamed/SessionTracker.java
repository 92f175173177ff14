package unnamed;

// What is known about the current cast session: its label, the last session seen, and which parts changed.
public final class SessionTracker {
    public String sessionLabel;
    public CastSession lastSession;
    public int entryCount;
    public int changes;

    public void recordEntry(CastSession session) {
        lastSession = session;
        entryCount++;
    }

    // Sets bit 'change' in changes.
    public void markChanged(int change) {
        changes |= 1 << change;
    }
}

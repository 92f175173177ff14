package unnamed;

/**
 * Playback stayed stuck for timeoutMs: kind 3 playing past the end, 4 no progress in one state.
 */
public final class PlaybackStuckError extends IllegalStateException {
    public final int kind;
    public final int timeoutMs;

    public PlaybackStuckError(int kind, int timeoutMs) {
        super("Player stuck (" + kind + ") for " + timeoutMs + " ms");
        this.kind = kind;
        this.timeoutMs = timeoutMs;
    }
}

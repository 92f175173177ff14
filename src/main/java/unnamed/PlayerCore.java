package unnamed;

/**
 * The internals of a player that detectors report to.
 */
public final class PlayerCore {
    public final PlaybackErrorReporter errorReporter;

    public PlayerCore(PlaybackErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }
}

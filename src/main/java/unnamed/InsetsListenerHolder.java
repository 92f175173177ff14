package unnamed;

/**
 * Base of players: a seek handled by command (5 = seek within the current item).
 */
public abstract class InsetsListenerHolder {
    public abstract void seekTo(int command, long positionMs);
}

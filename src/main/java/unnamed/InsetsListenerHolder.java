package unnamed;

/**
 * Base of players: a seek handled by command (5 = seek within the current item). As an inset
 * animation callback: the insets last dispatched to it.
 */
public abstract class InsetsListenerHolder {
    public Object insets;

    public abstract void seekTo(int command, long positionMs);
}

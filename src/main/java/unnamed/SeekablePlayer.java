package unnamed;

/**
 * A player that runs seek commands.
 */
public abstract class SeekablePlayer extends InsetsListenerHolder {
    public final void dispatchCommand(int command, long positionMs) {
        seekTo(command, positionMs);
    }
}

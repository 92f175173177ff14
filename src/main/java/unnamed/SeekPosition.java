package unnamed;

/**
 * The position a container reader asks to continue from (a PositionHolder).
 */
public final class SeekPosition extends PositionHolder {
}

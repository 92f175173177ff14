package unnamed;

/**
 * The byte position a media reader asks its input to continue from.
 */
public class PositionHolder {
    public long position;
}

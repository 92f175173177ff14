package unnamed;

/**
 * How seeks are resolved; DEFAULT seeks to the exact position.
 */
public final class PlaybackMode {
    public static final PlaybackMode DEFAULT = new PlaybackMode();
}

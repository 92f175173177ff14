package unnamed;

/**
 * An item's metadata (title, artwork...); the app gives none, so DEFAULT is empty.
 */
public final class PlaybackParams {
    public static final PlaybackParams DEFAULT = new PlaybackParams();
}

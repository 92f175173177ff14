package unnamed;

/**
 * The format of a decoded video track: its size in pixels.
 */
public final class MediaFormat {
    public int width;
    public int height;
}

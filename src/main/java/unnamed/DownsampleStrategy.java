package unnamed;

/**
 * How a decoded image is scaled to the requested size; OPTION is its key in the request options.
 */
public final class DownsampleStrategy {
    public static final String OPTION = "downsample";
    /** Fits inside the size and is never enlarged. */
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy(0);
    /** Covers the whole size. */
    public static final DownsampleStrategy DEFAULT = new DownsampleStrategy(1);
    /** Fits inside the size, enlarged when smaller. */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(2);

    private final int mode;

    private DownsampleStrategy(int mode) {
        this.mode = mode;
    }

    /**
     * The factor that takes a source of sourceWidth x sourceHeight to the requested size.
     */
    public float scale(int sourceWidth, int sourceHeight, int width, int height) {
        float widthScale = (float) width / sourceWidth;
        float heightScale = (float) height / sourceHeight;
        switch (mode) {
            case 0:
                return Math.min(1f, Math.min(widthScale, heightScale));
            case 1:
                return Math.max(widthScale, heightScale);
            default:
                return Math.min(widthScale, heightScale);
        }
    }
}

package unnamed;

/**
 * The downsample option and its default under other names.
 */
public final class ImageDownsampling {
    public static final String OPTION = DownsampleStrategy.OPTION;
    public static final DownsampleStrategy DEFAULT = DownsampleStrategy.DEFAULT;
}

package unnamed;

/**
 * A set of image load options, to apply to a request or a request manager.
 */
public final class ImageOptions extends BaseImageOptions<ImageOptions> {
}

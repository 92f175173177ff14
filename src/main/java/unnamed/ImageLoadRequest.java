package unnamed;

/**
 * An image request under another name.
 */
public class ImageLoadRequest extends ImageRequestBuilder {
}

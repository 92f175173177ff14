package unnamed;

/**
 * An image request under another name.
 */
public class ImageRequestBuilder extends ImageRequest {
}

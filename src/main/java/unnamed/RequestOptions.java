package unnamed;

/**
 * A set of image load options, to apply to a request or a request manager.
 */
public final class RequestOptions extends BaseRequestOptions<RequestOptions> {
}

package unnamed;

/** The auth request's name for a RequestAdapter. */
public class HttpRequest extends RequestAdapter {
    public HttpRequest(RequestBuilder builder) {
        super(builder);
    }
}

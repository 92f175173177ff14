package unnamed;

/**
 * The server answered the player's HTTP request with a status outside 2xx.
 */
public final class HttpStatusException extends HttpException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super(2004, null, "Response code: " + statusCode);
        this.statusCode = statusCode;
    }
}

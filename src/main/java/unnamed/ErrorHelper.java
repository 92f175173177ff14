package unnamed;

/** The Bollywood list's name for StringUtils.wrap. */
public final class ErrorHelper {
    public static NullPointerException subscribeFailure(Throwable t, String message, Throwable cause) {
        return StringUtils.wrap(t, message, cause);
    }
}

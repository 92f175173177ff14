package unnamed;

/** The home screen's name for StringUtils.wrap. */
public final class ErrorWrapper {
    public static NullPointerException wrap(Throwable t, String message, Throwable cause) {
        return StringUtils.wrap(t, message, cause);
    }
}

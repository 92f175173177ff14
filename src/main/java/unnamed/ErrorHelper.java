package unnamed;

/** The Bollywood list's name for StringUtils.wrap. */
public final class ErrorHelper {
    public static NullPointerException subscribeFailure(Throwable t, String message, Throwable cause) {
        return StringUtils.wrap(t, message, cause);
    }

    // Ends a stream that has nothing to give: with the error, or completed.
    public static void error(Throwable e, Observer observer) {
        observer.onSubscribe(Disposables.DISPOSED);
        observer.onError(e);
    }

    public static void complete(Observer observer) {
        observer.onSubscribe(Disposables.DISPOSED);
        observer.onComplete();
    }
}

package unnamed;

/**
 * A download manager failure; retryable tells whether trying again may help.
 */
public final class DownloadException extends RuntimeException {
    public final boolean retryable;

    public DownloadException(String message, boolean retryable) {
        super(message);
        this.retryable = retryable;
    }

    // A failure known by its code alone.
    public DownloadException(int code) {
        this("Download failure " + code, false);
    }
}

package unnamed;

// The retry delay, in milliseconds, of a FileEventStore watchdog.
public final class RetryTimer {
    public final FileEventStore owner;
    public final int retryMs;

    public RetryTimer(FileEventStore owner, int retryMs) {
        this.owner = owner;
        this.retryMs = retryMs;
    }
}

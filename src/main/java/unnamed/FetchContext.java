package unnamed;

/**
 * A download processor's state: stopped (cancelled) or paused, the request whose network type it
 * needs, and the backoff it waits (elapsed, in ms) before its next pass; scheduleRetry starts the
 * next pass now.
 */
public abstract class FetchContext {
    public volatile boolean cancelled;
    public volatile boolean paused;
    public DownloadRequest request;
    public volatile long elapsed = 500L;

    public abstract void scheduleRetry();
}

package unnamed;

/**
 * Hands the pending downloads of its store to the download queue while the network allows; with
 * nothing handed over it waits longer before the next pass (TaskRunner2 13).
 */
public final class FileDownloaderService {
    public final Object lock = new Object();
    public final Object log = new Object();
    public final TaskQueue queue;
    public final TaskQueue owner;
    public final DownloadStore store;
    public final FetchListener listener;
    public long backoffMs = 500L;
    public boolean running;

    public FileDownloaderService(TaskQueue queue, DownloadStore store, FetchListener listener) {
        this.queue = queue;
        this.owner = queue;
        this.store = store;
        this.listener = listener;
    }

    public boolean isRunning() {
        return running && !queue.stopped;
    }

    /** Schedules the next pass after backoffMs. */
    public void shouldContinue() {
        queue.mainHandler.postDelayed(new TaskRunner2(13, this), backoffMs);
    }
}

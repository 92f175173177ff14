package unnamed;

// Looks up the stored row of a download request.
public final class QueryTask {
    public final QueueStore store;
    public final DownloadRequest request;

    public QueryTask(QueueStore store, DownloadRequest request) {
        this.store = store;
        this.request = request;
    }
}

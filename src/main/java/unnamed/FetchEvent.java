/*
 * Relays a download task's end to its DownloadListener2, as onCompleted or onError.
 */
package unnamed;

/**
 * Tells the download listener how a task ended.
 */
public final class FetchEvent {
    public final Storage storage;
    public final DownloadListener2 listener;

    public FetchEvent(Storage storage, DownloadListener2 listener) {
        this.storage = storage;
        this.listener = listener;
    }

    public void onComplete(DownloadRequest request) {
        listener.onCompleted(request);
    }

    /**
     * Every failure is reported as CONNECTION_ERROR, whatever the throwable, which still goes
     * along.
     */
    public void onError(DownloadRequest request, Throwable error) {
        listener.onError(request, DownloadInfo2.CONNECTION_ERROR, error);
    }
}

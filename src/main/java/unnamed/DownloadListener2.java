/*
 * Every callback names the DownloadRequest it concerns. Progress carries bytes downloaded and the
 * total, a retry the failing block and error code, segments the block count and list, and an error
 * a DownloadInfo2 cause with its throwable.
 */
package unnamed;

import java.util.List;

/** Events of a download queue (TaskQueue), delivered on the main thread. */
public interface DownloadListener2 {
    void onWait(DownloadRequest download, boolean alreadyExist);

    void onStart(DownloadRequest download);

    void onConnect(DownloadRequest download);

    void onProgress(DownloadRequest download, long downloadedBytes, long totalBytes);

    void onRetry(DownloadRequest download, DownloadBlock downloadBlock, int errorCode);

    void onSegments(int count, DownloadRequest download, List blocks);

    void onCompleted(DownloadRequest download);

    void onError(DownloadRequest download, DownloadInfo2 error, Throwable throwable);
}

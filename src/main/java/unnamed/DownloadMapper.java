/*
 * Copies a DownloadRequest's id, namespace, url, target file, network type and byte counts onto an
 * existing DownloadInfo row in place; the row's other fields keep their values.
 */
package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

// A download request as a row of the download database.
public final class DownloadMapper {
    public static void copyInto(DownloadRequest request, DownloadInfo info) {
        info.id = request.getId();
        info.namespace = request.getNamespace();
        info.url = request.getUrl();
        info.file = request.getRequest().getFile();
        info.networkType = request.getNetworkType();
        info.downloaded = request.downloaded;
        info.total = request.total;
    }
}

// Stand-in for Fetch2's DownloadInfo: one row of the download database's requests table.
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Priority;

import java.util.HashMap;
import java.util.Map;

import unnamed.DownloadInfo2;
import unnamed.DownloadStatus;
import unnamed.NetworkType;

/**
 * Fetch2's DownloadInfo has a setter for every column and works out values such as progress from
 * downloaded and total. This stub has setters only for downloaded, total, status and error, so its
 * other columns are set through the public fields.
 */
public class DownloadInfo {
    public int id;
    public String namespace = "";
    public String url = "";
    public String file = "";
    public int group;
    public Priority priority = Priority.NORMAL;
    public Map<String, String> headers = new HashMap<>();
    public long downloaded;
    // -1 while the size is unknown
    public long total = -1L;
    public DownloadStatus status = DownloadStatus.NONE;
    public DownloadInfo2 error = DownloadInfo2.NONE;
    public NetworkType networkType = NetworkType.ALL;
    public long created = System.currentTimeMillis();
    public String tag;
    public EnqueueAction enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY;
    public long identifier;
    public boolean downloadOnEnqueue = true;
    public Map<String, String> extras = new HashMap<>();
    public int autoRetryMaxAttempts;
    public int autoRetryAttempts;

    public int getId() {
        return id;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public int getGroup() {
        return group;
    }

    public Priority getPriority() {
        return priority;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public DownloadInfo2 getError() {
        return error;
    }

    public void setError(DownloadInfo2 error) {
        this.error = error;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public long getCreated() {
        return created;
    }

    public String getTag() {
        return tag;
    }

    public EnqueueAction getEnqueueAction() {
        return enqueueAction;
    }

    public long getIdentifier() {
        return identifier;
    }

    public boolean getDownloadOnEnqueue() {
        return downloadOnEnqueue;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public int getAutoRetryMaxAttempts() {
        return autoRetryMaxAttempts;
    }

    public int getAutoRetryAttempts() {
        return autoRetryAttempts;
    }
}

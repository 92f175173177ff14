package unnamed;

import com.tonyodev.fetch2.Request;

/** A download of a TaskQueue: its request and the bytes fetched so far. */
public final class DownloadRequest {
    public final Request request;
    public volatile long downloaded;
    // -1 while the size is unknown
    public volatile long total = -1;
    public NetworkType networkType = NetworkType.ALL;

    public DownloadRequest(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    public String getUrl() {
        return request.getUrl();
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public int getId() {
        return request.getId();
    }

    // The download queue's namespace
    public String namespace = "LibGlobalFetchLib";

    public String getNamespace() {
        return namespace;
    }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }
}

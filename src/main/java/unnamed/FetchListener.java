package unnamed;

/** Told when a pending download may not start on the current network. */
public interface FetchListener {
    void onBlocked(DownloadRequest download);
}

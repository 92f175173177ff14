package unnamed;

// The state of a download; value (the ordinal) is what the download database stores.
public enum DownloadStatus {
    NONE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    REMOVED,
    DELETED,
    ADDED;

    public final int value = ordinal();
}

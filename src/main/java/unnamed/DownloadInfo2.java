package unnamed;

/** Why a download failed. */
public enum DownloadInfo2 {
    NONE,
    REQUEST_NOT_SUCCESSFUL,
    CONNECTION_ERROR;

    // What the download database stores
    public final int value = ordinal();
}

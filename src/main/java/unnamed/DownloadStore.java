package unnamed;

/** The store of a FileDownloaderService: the source of its pending downloads. */
public final class DownloadStore {
    public final QueueSource source;

    public DownloadStore(QueueSource source) {
        this.source = source;
    }
}

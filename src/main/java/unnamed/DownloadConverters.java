package unnamed;

/**
 * Kind 0: the opener of a file loader's streams.
 */
public final class DownloadConverters {
    public final int kind;

    public DownloadConverters(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/**
 * Loads image models that are files, opening them with its opener; the kind picks the data class.
 */
public final class Streamer implements ModelLoader {
    public final int kind;
    public final DownloadConverters opener;

    public Streamer(int kind, DownloadConverters opener) {
        this.kind = kind;
        this.opener = opener;
    }
}

package unnamed;

/**
 * Where a remote seek goes, and whether it should land on the live edge.
 */
public final class SeekOptions {
    public final long positionMs;
    public final boolean toLiveEdge;

    public SeekOptions(long positionMs, boolean toLiveEdge) {
        this.positionMs = positionMs;
        this.toLiveEdge = toLiveEdge;
    }
}

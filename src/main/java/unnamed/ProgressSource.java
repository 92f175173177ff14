package unnamed;

/**
 * The seek bar's view of the remote media, in ms: the progress (start), its maximum (end), the
 * stream position of progress 0 (position), the seekable range (liveEnd to liveStart), and whether
 * a stream position lies past that range.
 */
public interface ProgressSource {
    int getStart();

    int getEnd();

    long getPosition();

    int getLiveEnd();

    int getLiveStart();

    boolean isBeyond(long streamPosition);
}

package unnamed;

/**
 * What a cast seek bar shows: the progress (start) and its maximum (end) in ms, the stream position
 * of progress 0 (negated), the seekable range and whether seeking is possible.
 */
public final class SeekState {
    public int start;
    public int end;
    public int position;
    public int liveEnd;
    public int liveStart;
    public boolean enabled;
}

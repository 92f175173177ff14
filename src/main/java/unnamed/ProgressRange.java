package unnamed;

/**
 * A range of a cast seek bar in ms (the seekable part of a live stream), with the kind it was
 * made with.
 */
public final class ProgressRange {
    public final int start;
    public final int end;
    public final int kind;

    public ProgressRange(int start, int end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }
}

package unnamed;

/**
 * The part of a media resource a load reads: from position, length bytes (-1 to its end).
 */
public final class SourceSpec {
    public final long position;
    public final long length;

    public SourceSpec(long position, long length) {
        this.position = position;
        this.length = length;
    }

    // The part that starts offset bytes further.
    public SourceSpec subrange(long offset) {
        return new SourceSpec(position + offset, length == -1 ? -1 : length - offset);
    }
}

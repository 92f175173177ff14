package unnamed;

/**
 * One segment of a buffered channel's cells: its id, the segment before it, the channel and the
 * count of pointers to it.
 */
public final class BufferSegment {
    public final long id;
    public final BufferSegment prev;
    public final Object channel;
    public int pointers;

    public BufferSegment(long id, BufferSegment prev, Object channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
        this.pointers = pointers;
    }
}

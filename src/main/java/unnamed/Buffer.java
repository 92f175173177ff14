package unnamed;

/**
 * Bytes waiting to be written; size is their count.
 */
public final class Buffer {
    public long size;
}

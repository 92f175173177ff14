package unnamed;

/**
 * The seek map of an input that can only be read from its start.
 */
public final class NoSeekMap extends SeekMap {
    public final long durationUs;

    public NoSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}

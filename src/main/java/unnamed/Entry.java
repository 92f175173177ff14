package unnamed;

// A record of a Storage queue file: where it starts (its 4-byte length first) and how long its data is.
public final class Entry {
    public final int offset;
    public final int length;

    public Entry(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }
}

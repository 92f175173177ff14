package unnamed;

// A callback of an owner, chosen by its index.
public final class IndexedCallback {
    public final int index;
    public final Object owner;

    public IndexedCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}

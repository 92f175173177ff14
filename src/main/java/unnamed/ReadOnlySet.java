package unnamed;

/** An unmodifiable set that keeps a list view of its elements, made once and cached. */
public abstract class ReadOnlySet extends ConfigSet {
    public final int kind;
    public ReadOnlyList cachedAsList;

    public ReadOnlySet(int kind) {
        this.kind = kind;
    }

    // Copies the elements to the start of dst and gives how many were copied.
    public abstract int copyIntoArray(Object[] dst);
}

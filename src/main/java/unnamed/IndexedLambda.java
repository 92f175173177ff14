package unnamed;

// A function of the key registry, chosen by its index.
public final class IndexedLambda {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }
}

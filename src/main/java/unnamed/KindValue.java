package unnamed;

// A kind of a PlayerReport: the number the report stores.
public final class KindValue {
    public final int number;

    public KindValue(int number) {
        this.number = number;
    }
}

package unnamed;

/** Marks a supplier already used up: asking it for a value is a fault. */
public final class Sentinel implements Provider2 {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}

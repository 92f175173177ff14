package unnamed;

/** Asks its provider once, on first use, and keeps the value. */
public final class LazyValue implements Provider2 {
    public final MemoizingSupplier value;

    public LazyValue(Provider2 provider) {
        this.value = new MemoizingSupplier(provider);
    }

    @Override
    public Object get() {
        return value.get();
    }
}

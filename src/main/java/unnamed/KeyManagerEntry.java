package unnamed;

// The registry's entry for the keys of a key type.
public final class KeyManagerEntry {
    public final Class<?> keyClass;

    public KeyManagerEntry(Class<?> keyClass) {
        this.keyClass = keyClass;
    }
}

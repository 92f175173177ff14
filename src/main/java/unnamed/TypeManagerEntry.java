package unnamed;

// The registry's entry for the parameters of a key type.
public final class TypeManagerEntry {
    public final Class<?> specClass;

    public TypeManagerEntry(Class<?> specClass) {
        this.specClass = specClass;
    }
}

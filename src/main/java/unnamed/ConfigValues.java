package unnamed;

// Where configuration flags read their values from.
public final class ConfigValues {
    // As the holder of a registered listener: the key it is registered under, null once unregistered
    public Object listenerKey;

    public BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, this, defaultValue);
    }

    // No flag is overridden here: each gives its default.
    public Provider2 createLong(String name, long defaultValue, int index) {
        return new ConstantSupplier(defaultValue);
    }

    public Provider2 createString(String name, int index, String defaultValue) {
        return new ConstantSupplier(defaultValue);
    }

    public Provider2 createBoolean(String name, boolean defaultValue, int index) {
        return new ConstantSupplier(defaultValue);
    }
}

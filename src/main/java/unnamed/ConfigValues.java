package unnamed;

// Where configuration flags read their values from.
public final class ConfigValues {
    public BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, this, defaultValue);
    }
}

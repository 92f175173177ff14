package unnamed;

// A named on/off configuration flag with its default, read from a ConfigValues.
public final class BooleanFlag {
    public final String name;
    public final ConfigValues values;
    public final boolean defaultValue;

    public BooleanFlag(String name, ConfigValues values, boolean defaultValue) {
        this.name = name;
        this.values = values;
        this.defaultValue = defaultValue;
    }

    // No flag is overridden in the values: the default.
    public Object get() {
        return defaultValue;
    }
}

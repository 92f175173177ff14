package unnamed;

// A named text configuration value with its default, read from a ConfigValues.
public final class PlacementKey {
    public final String name;
    public final ConfigValues values;
    public final String defaultValue;

    public PlacementKey(String name, ConfigValues values, String defaultValue) {
        this.name = name;
        this.values = values;
        this.defaultValue = defaultValue;
    }
}

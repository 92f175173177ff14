package unnamed;

/**
 * A named setting read from a ConfigValues; each kind holds, parses and converts its own value.
 */
public abstract class Setting {
    public final String name;
    public final ConfigValues values;

    protected Setting(String name, ConfigValues values) {
        this.name = name;
        this.values = values;
    }

    public abstract void setValue(Object value);

    public abstract Object getValue();

    public abstract Object coerceValue(Object value);

    public abstract Object parseValue(String value);

    public abstract Object getDefaultValue();
}

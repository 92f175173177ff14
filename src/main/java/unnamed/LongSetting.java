/*
 * Holds a long-valued setting, keeping the constructor default apart from the current value, and
 * passes values in and out as boxed Long objects.
 */
package unnamed;

public final class LongSetting extends Setting {

    public final long initialValue;
    public volatile long defaultValue;

    public LongSetting(final String tag, final ConfigValues values, final long defaultValue) {
        super(tag, values);
        this.initialValue = defaultValue;
    }

    @Override
    public final void setValue(final Object defaultValue) {
        // Unboxing means a null argument throws NullPointerException, and a non-Long argument
        // throws ClassCastException.
        this.defaultValue = (Long) defaultValue;
    }

    @Override
    public final Object getValue() {
        return this.defaultValue;
    }

    @Override
    public final Object coerceValue(final Object value) {
        return (Long) value;
    }

    @Override
    public final Object parseValue(final String value) {
        // Throws NumberFormatException for text that is not a decimal long.
        return Long.parseLong(value);
    }

    @Override
    public final Object getDefaultValue() {
        return this.initialValue;
    }
}

package unnamed;

// The constants of a repeated enum field; a number with no constant reads as UNKNOWN.
public enum EnumValue {
    UNKNOWN(-1);

    public final int number;

    EnumValue(int number) {
        this.number = number;
    }

    // The constant with this number, or null.
    public static EnumValue forNumber(int number) {
        for (EnumValue value : values()) {
            if (value != UNKNOWN && value.number == number) {
                return value;
            }
        }
        return null;
    }
}

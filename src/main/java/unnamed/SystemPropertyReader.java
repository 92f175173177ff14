package unnamed;

/**
 * Reads tuning values from system properties.
 */
public final class SystemPropertyReader {
    // The property as an int of at least 1, or defaultValue when it is unset; the last argument is
    // the mask of bounds left at their defaults.
    public static int getIntSystemProperty(String name, int defaultValue, int defaultsMask) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < 1) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1..2147483647, but is '" + parsed + "'");
        }
        return parsed;
    }
}

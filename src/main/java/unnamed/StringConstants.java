package unnamed;

public final class StringConstants {
    /** The value of an unset string setting. */
    public static final String DEFAULT_VALUE = "";
}

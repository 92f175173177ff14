package unnamed;

/**
 * String building helpers.
 */
public final class TextUtil {
    // Appends value and suffix to builder and returns the text.
    public static String appendLong(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static final String DEFAULT_TEXT = "";
}

package unnamed;

import java.util.regex.Pattern;

/**
 * Patterns of the cast options: a language tag's language part.
 */
public final class RegexPatterns {
    public static final Pattern LANGUAGE_PATTERN = Pattern.compile("^[a-zA-Z]{2,8}$");
}

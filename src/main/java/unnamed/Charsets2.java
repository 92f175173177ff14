package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of header text.
 */
public final class Charsets2 {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;
}

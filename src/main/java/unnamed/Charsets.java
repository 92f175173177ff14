package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// The character sets stored text is written in.
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}

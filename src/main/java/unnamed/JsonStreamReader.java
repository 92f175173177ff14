/*
 * Decodes the byte stream as UTF-8 characters and hands them to JsonReader for token reading.
 */
package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** A JsonReader over a UTF-8 stream. */
public final class JsonStreamReader extends JsonReader {
    public JsonStreamReader(InputStream in) {
        super(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
}

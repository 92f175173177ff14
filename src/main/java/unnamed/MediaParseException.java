package unnamed;

import java.io.IOException;

/**
 * Thrown when media data can't be parsed.
 */
public final class MediaParseException extends IOException {
}

package unnamed;

import java.io.IOException;

/**
 * Reads bytes from a media input; -1 at its end.
 */
public interface InputReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}

package unnamed;

import java.io.IOException;

/**
 * Takes bytes from a buffer.
 */
public interface Sink {
    void write(long byteCount, Buffer source) throws IOException;

    void close() throws IOException;
}

/*
 * Closeable byte source whose read takes a byte count and a sink Buffer and returns a long, and
 * which exposes an IoTimeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(long byteCount, Buffer sink);

    IoTimeout timeout();
}

package unnamed;

/**
 * Writes a value's bytes to a sink; returns the offset after them.
 */
public interface ByteWriter {
    int writeBytes(OutputSink sink, int length, Object value, int offset);
}

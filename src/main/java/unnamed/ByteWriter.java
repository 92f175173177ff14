package unnamed;

/**
 * Writes a value's bytes to a sink; returns the offset after them. Also where a Schema writes a message's fields.
 */
public interface ByteWriter {
    int writeBytes(OutputSink sink, int length, Object value, int offset);
}

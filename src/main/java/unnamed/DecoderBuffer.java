package unnamed;

/**
 * A buffer of input that a BufferSink consumes.
 */
public interface DecoderBuffer {
}

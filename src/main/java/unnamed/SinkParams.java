package unnamed;

/**
 * Parameters a BufferSink applies.
 */
public interface SinkParams {
}

package unnamed;

/**
 * What a stream processor is flushed for: the stream that follows.
 */
public final class FlushRequest {
}

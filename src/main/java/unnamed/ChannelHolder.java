package unnamed;

/**
 * A channel whose pending writes sit in its buffer; failures go to onError.
 */
public abstract class ChannelHolder implements ErrorSink {
    public final PendingBuffer buffer;

    public ChannelHolder(PendingBuffer buffer) {
        this.buffer = buffer;
    }
}

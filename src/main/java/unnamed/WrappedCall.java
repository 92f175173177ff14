package unnamed;

// A call of the next channel, made through an interceptor's channel.
public final class WrappedCall extends Call {
    public final ChainedInterceptor channel;
    public final Call delegate;

    public WrappedCall(ChainedInterceptor channel, Call delegate) {
        this.channel = channel;
        this.delegate = delegate;
    }
}

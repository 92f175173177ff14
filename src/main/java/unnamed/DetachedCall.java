package unnamed;

// A call of an interceptor's channel with no next channel: it goes nowhere.
public final class DetachedCall extends Call {
    public final ChainedInterceptor channel;

    public DetachedCall(ChainedInterceptor channel) {
        this.channel = channel;
    }
}

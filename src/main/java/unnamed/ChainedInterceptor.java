/*
 * Pairs an interceptor with the channel after it in a chain. Each new call is built by the next
 * channel and wrapped together with this link. If there is no next channel, a detached call is
 * returned instead.
 */
package unnamed;

public final class ChainedInterceptor
extends CallChannel {
    public final CallInterceptor first;
    public final CallChannel next;

    public ChainedInterceptor(CallInterceptor interceptor, CallChannel channel) {
        this.first = interceptor;
        this.next = channel;
    }

    @Override
    public final Call newCall(MethodSpec method, CallOptions options) {
        Call call;
        Call result;
        CallChannel channel = this.next;
        // With no next channel, no underlying call is created at all.
        if (channel != null) {
            call = channel.newCall(method, options);
            result = new WrappedCall(this, call);
        } else {
            result = new DetachedCall(this);
        }
        call = result;
        return call;
    }
}

/*
 * Routes outcomes into one MessagingCallback: accept forwards a value as the result, and apply
 * forwards a Throwable as the failure and then returns ErrorValue.VALUE as its own result.
 */
package unnamed;

public final class ErrorConsumer implements ResultCallback, ValueTransform {
    public final MessagingCallback callback;

    public ErrorConsumer(MessagingCallback messagingCallback) {
        this.callback = messagingCallback;
    }

    @Override
    public void accept(Object obj) {
        this.callback.setResult(obj);
    }

    @Override
    public Object apply(Object obj) {
        // Input that is not a Throwable fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        if (th instanceof Exception) {
            this.callback.setException((Exception) th);
        } else {
            // non-exception throwables are wrapped so they can be reported as exceptions
            this.callback.setException(new RuntimeException(th));
        }
        return ErrorValue.VALUE;
    }
}

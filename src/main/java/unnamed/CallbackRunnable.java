package unnamed;

/**
 * Kind 24 hands a batch's first request to the success callback; kind 25 tells the target the
 * batch enqueued nothing.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final RequestPair pair;

    public CallbackRunnable(int kind, SuccessCallback callback, RequestPair pair) {
        this.kind = kind;
        this.target = callback;
        this.pair = pair;
    }

    public CallbackRunnable(int kind, BatchTarget target) {
        this.kind = kind;
        this.target = target;
        this.pair = null;
    }

    @Override
    public void run() {
        if (kind == 24) {
            ((SuccessCallback) target).onSuccess(pair.first);
        } else {
            ((BatchTarget) target).onError(FetchError.ENQUEUE_NOT_SUCCESSFUL);
        }
    }
}

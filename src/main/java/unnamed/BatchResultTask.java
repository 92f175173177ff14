package unnamed;

/**
 * Reports the outcome of an enqueued batch to its callbacks on the owner's handler.
 */
public final class BatchResultTask {
    public final Object handlerOwner;
    public final Object target;
    public final Object callback;

    public BatchResultTask(HandlerOwner handlerOwner, BatchTarget target, SuccessCallback callback) {
        this.handlerOwner = handlerOwner;
        this.target = target;
        this.callback = callback;
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits one result or one error to its subscriber; holds DisposalState.DISPOSED once disposed.
 */
public abstract class ResultEmitter extends AtomicReference {
    public abstract void onSuccess(Object value);

    public abstract void onError(Throwable error);
}

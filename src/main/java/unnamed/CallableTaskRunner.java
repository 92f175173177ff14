/*
 * Calls the callable on the thread that runs it, completing the future with the value it returns
 * or with anything it throws, Errors included. CancellableTask records that thread so the run can
 * be interrupted.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Calls the callable and completes the future with its result or failure.
 */
public final class CallableTaskRunner extends CancellableTask {
    public final CallableFutureTask future;
    public final Callable callable;

    public CallableTaskRunner(CallableFutureTask future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public void runTask() {
        // When the future is already done, the callable is not called at all.
        if (future.isDone()) {
            return;
        }
        try {
            future.set(callable.call());
        } catch (Throwable failure) {
            future.setException(failure);
        }
    }

    @Override
    public String toString() {
        return callable.toString();
    }
}

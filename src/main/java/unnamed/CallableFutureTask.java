/*
 * Wraps a Callable in a CancellableTask runner that this future runs. Both run and done clear the
 * callable field afterwards, so a later run does nothing and pendingToString falls back to the
 * base text.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends BaseFuture
   implements RunnableFuture {
    public volatile CancellableTask callable;

    public CallableFutureTask(Callable callable) {
    this.callable = new CallableTaskRunner(this, callable);
  }

  @Override
  public final String pendingToString() {
     CancellableTask task = callable;
    if (task != null) {
      return "task=[" + task + "]";
    }

    return super.pendingToString();
  }

    @Override
    public final void done() {
        // When wasInterrupted reports true, the task still held is asked to interrupt before the
        // field is cleared.
        if (wasInterrupted()) {
             CancellableTask task = callable;
            if (task != null) {
                task.interruptTask();
            }
        }

        callable = null;
    }

    @Override
    public final void run() {
         CancellableTask callable = this.callable;

        if (callable != null) {
            callable.run();
        }

        this.callable = null;
    }

    public CallableFutureTask() {}
}

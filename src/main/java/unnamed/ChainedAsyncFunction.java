/*
 * Runs one async transform whose behavior is chosen by the step code given at construction, with
 * the payload and the input cast to different types for each step. Step 1 wraps a download request
 * in a task and runs it on the worker's executor, step 2 flattens a future held by the payload,
 * step 3 wraps a synchronous transform result in a completed future, and step 4 returns a held
 * result. Step 0 maps a status code to a possible retry. Any other step treats both the payload
 * and the input as IOExceptions and throws the payload.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class ChainedAsyncFunction implements AsyncTransform {
    public final int step;

    public final Object payload;

    public ChainedAsyncFunction(final int step, final Object payload) {
        this.step = step;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        switch (step) {
            case 1:
                final DownloadWorker worker = (DownloadWorker) payload;
                final DownloadRequest downloadRequest = (DownloadRequest) input;
                final DownloadTask downloadTask = new DownloadTask(worker, downloadRequest);
                final ExecutorSource executor = worker.executorProvider.get();
                // The same task object is submitted to the executor and returned, so the caller's
                // future is the one the executor runs.
                final ListenableTask task = new ListenableTask(downloadTask);
                ((SerialExecutor) executor).execute(task);
                return task;
            case 2:
                final NestedFutureSource futureSource = (NestedFutureSource) payload;
                final Void ignored = (Void) input;
                return FutureUtils.nestedFuture((ListenableFuture) futureSource.future.get());
            case 3:
                return FutureUtils.immediateFuture(((Transform) payload).apply(input));
            case 4:
                final ResultSource resultSource = (ResultSource) payload;
                final ResultInput resultInput = (ResultInput) input;
                return resultSource.resultHolder.getResult();
            case 0:
                final SessionController controller = (SessionController) payload;
                final StatusResult result = (StatusResult) input;
                // Every branch returns the same empty future, so the status code only decides
                // whether a retry happens. For example, code 29540 with an unfinished pending task
                // calls retry once before returning, and with a finished task it does nothing.
                switch (result.errorCode) {
                    default: {
                        return ImmediateFutures.EMPTY;
                    }
                    case 29501:
                    case 29537:
                    case 29538:
                    case 29539:
                    case 29540:
                    case 29541:
                    case 29542:
                    case 29543:
                    case 29544: {
                        if (!controller.pendingTask.isDone()) {
                            controller.retry();
                            return ImmediateFutures.EMPTY;
                        }
                        return ImmediateFutures.EMPTY;
                    }
                }
            default:
                ((IOException) payload).addSuppressed((IOException) input);
                throw sneakyThrow((IOException) payload);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

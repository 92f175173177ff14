/*
 * Runs one batch update of a FileEventStore once initialized completes. It reads the stored
 * message at the store's uri, applies batch on executor, and writes the result back only when it
 * changed. Each step chains on the previous future, so an exception from the read, the batch or
 * the write fails the returned future.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Applies a batch to a FileEventStore once its shared initialization is done: reads the current
 * data, runs the batch on executor, and writes the result when it differs.
 */
public final class ChainedCallable implements AsyncCallable {
    public final FileEventStore store;
    public final ListenableFuture initialized;
    public final EventBatch batch;
    public final Executor executor;
    public final int kind;

    public ChainedCallable(FileEventStore store, ListenableFuture initialized, EventBatch batch, Executor executor, int kind) {
        this.store = store;
        this.initialized = initialized;
        this.batch = batch;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        return Futures.transformAsync(initialized, ignored -> {
            // getDone throws IllegalStateException unless uriFuture has already finished by the
            // time initialized completes.
            Uri uri = (Uri) Futures.getDone((ListenableFuture) store.uriFuture);
            BaseMessage current = store.read(uri);
            return Futures.transformAsync(Futures.submit(() -> batch.apply(current), executor), updated -> {
                // This is a reference comparison, so a batch that returns the very object it got
                // skips the write, but an equal new object is still written.
                if (updated != current) {
                    store.write(uri, updated);
                }
                return Futures.immediateFuture(updated);
            }, UnitValue.INSTANCE);
        }, UnitValue.INSTANCE);
    }
}

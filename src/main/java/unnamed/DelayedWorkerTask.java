/*
 * A worker that borrows a PooledWorker from a WorkerPool and runs scheduled actions on it,
 * tracking them in a CompositeDisposable. It hands the worker back on dispose. Once the pool's
 * worker set is disposed, the shared shutdown worker is used instead. dispose acts only once,
 * guarded by the atomic flag. It either returns the worker to the idle queue directly, or
 * schedules this task so that run does the return on the worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedWorkerTask
extends TaskWorker
implements Runnable {
    public final AtomicBoolean cancelled;
    public final CompositeDisposable pending;
    public final PooledWorker node;
    public final WorkerPool scheduler;

    public DelayedWorkerTask(WorkerPool pool) {
        PooledWorker worker;
        this.cancelled = new AtomicBoolean();
        this.scheduler = pool;
        this.pending = new CompositeDisposable();
        if (!pool.allWorkers.disposed) {
            // Reuse an idle worker if one is queued, otherwise create and register a new one.
            do {
                if (pool.idleQueue.isEmpty()) {
                    worker = new PooledWorker(pool.threadFactory);
                    pool.allWorkers.add(worker);
                    break;
                }
                worker = (PooledWorker) pool.idleQueue.poll();
            } while (worker == null);
        } else {
            worker = WorkerDefaults.shutdownWorker;
        }
        this.node = worker;
    }

    @Override
    public final void dispose() {
        if (this.cancelled.compareAndSet(false, true)) {
            this.pending.dispose();
            if (WorkerDefaults.useScheduledRelease) {
                TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                this.node.scheduleActual(this, 0L, timeUnit, null);
                return;
            }
            // Hand the worker back to the pool's idle queue with a fresh expiry.
            WorkerPool pool = this.scheduler;
            // With a keep-alive of K, a worker released at time T expires at T plus K.
            long l = System.nanoTime() + pool.keepAliveTime;
            PooledWorker worker = this.node;
            worker.expirationTime = l;
            pool.idleQueue.offer(worker);
        }
    }

    @Override
    public final Disposable schedule(ScheduledAction action, long delay, TimeUnit timeUnit) {
        // Once pending is disposed, new actions get the DISPOSED handle and are not scheduled on
        // the worker.
        if (this.pending.disposed) {
            return Disposables.DISPOSED;
        }
        return this.node.scheduleActual(action, delay, timeUnit, this.pending);
    }

    @Override
    public final void run() {
        WorkerPool pool = this.scheduler;
        pool.getClass();
        long l = System.nanoTime() + pool.keepAliveTime;
        PooledWorker worker = this.node;
        worker.expirationTime = l;
        pool.idleQueue.offer(worker);
    }
}

package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadFactory;

// The workers of a scheduler: every one made, and the idle ones waiting to be reused.
public final class WorkerPool {
    // How long an idle worker is kept, in nanoseconds
    public final long keepAliveTime;
    public final ThreadFactory threadFactory;
    public final ConcurrentLinkedQueue idleQueue = new ConcurrentLinkedQueue();
    public final CompositeDisposable allWorkers = new CompositeDisposable();

    public WorkerPool(long keepAliveTime, ThreadFactory threadFactory) {
        this.keepAliveTime = keepAliveTime;
        this.threadFactory = threadFactory;
    }
}

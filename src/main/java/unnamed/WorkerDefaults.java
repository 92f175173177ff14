package unnamed;

// Shared settings of pooled workers.
public final class WorkerDefaults {
    // The worker handed out once the pool is shut down: it runs nothing
    public static final PooledWorker shutdownWorker = new PooledWorker(runnable -> new Thread(runnable, "WorkerShutdown"));
    // Whether a released worker goes back to the pool from its own thread
    public static final boolean useScheduledRelease = Boolean.getBoolean("rx3.io-scheduled-release");

    static {
        shutdownWorker.dispose();
    }
}

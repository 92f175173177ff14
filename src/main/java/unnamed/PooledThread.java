package unnamed;

// A worker thread of a pool; it does not keep the process alive.
public final class PooledThread extends Thread {
    public PooledThread(Runnable runnable) {
        super(runnable);
        setDaemon(true);
    }
}

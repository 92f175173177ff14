package unnamed;

// A MapObserver for a downstream that takes its items one at a time.
public final class ScalarMapObserver extends MapObserver {
    public ScalarMapObserver(ScalarSource downstream, TaskWorker worker, int bufferSize) {
        super(downstream, worker, bufferSize);
    }
}

package unnamed;

/** kind 1: ends the worker thread of a closed TaskQueue. */
public final class TaskRunnable2 implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TaskQueue) target).handler.getLooper().quitSafely();
    }
}

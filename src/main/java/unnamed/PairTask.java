package unnamed;

/** Kind 10: applies a ValueUpdate to its PlayerStateQueue, which then has one fewer pending. */
public final class PairTask implements Runnable {
    public final int kind;
    public final PlayerStateQueue queue;
    public final ValueUpdate update;

    public PairTask(int kind, PlayerStateQueue queue, ValueUpdate update) {
        this.kind = kind;
        this.queue = queue;
        this.update = update;
    }

    @Override
    public void run() {
        queue.value = update.value;
        queue.pendingCount--;
    }
}

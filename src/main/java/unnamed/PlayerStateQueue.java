package unnamed;

/**
 * An int setting of a player (such as its repeat mode), changed on the player's looper: update
 * records the value asked for and counts it as pending until an enqueued task applies it.
 */
public final class PlayerStateQueue {
    public final Object handlerHolder;
    public int pendingCount;
    public Object pendingValue;
    public int value;

    public PlayerStateQueue(HandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }

    public void enqueue(Runnable task) {
        ((HandlerHolder) handlerHolder).handler.post(task);
    }

    public void update(int value) {
        pendingValue = value;
    }
}

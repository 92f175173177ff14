package unnamed;

/**
 * The idle timer of a channel.
 */
public final class IdleTimerTask {
    public final ChannelImpl owner;

    public IdleTimerTask(ChannelImpl owner) {
        this.owner = owner;
    }
}

package unnamed;

/**
 * Takes a channel out of idle mode when run.
 */
public final class ExitIdleTask {
    public final Object channel;

    public ExitIdleTask(ChannelImpl channel) {
        this.channel = channel;
    }
}

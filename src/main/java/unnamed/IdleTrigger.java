package unnamed;

/**
 * Wakes an idle channel.
 */
public final class IdleTrigger {
    public final ChannelImpl channel;

    public IdleTrigger(ChannelImpl channel) {
        this.channel = channel;
    }
}

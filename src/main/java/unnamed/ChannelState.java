package unnamed;

/**
 * The connectivity states of a channel.
 */
public enum ChannelState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}

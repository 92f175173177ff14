/*
 * Takes any requested state, but once SHUTDOWN is reached every later change is ignored.
 */
package unnamed;

/**
 * Keeps a channel's connectivity state.
 */
public final class ChannelStateManager {
    public ChannelState state = ChannelState.IDLE;

    public void gotoState(ChannelState newState) {
        if (state != ChannelState.SHUTDOWN) {
            state = newState;
        }
    }
}

package unnamed;

import java.util.Objects;

// A remote channel with the mode a host holds it in; equal when both are.
public final class ChannelKey {
    public final RemoteChannel channel;
    public final ChannelMode mode;

    public ChannelKey(RemoteChannel channel, ChannelMode mode) {
        this.channel = channel;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelKey && ((ChannelKey) other).channel == channel && ((ChannelKey) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel, mode);
    }
}

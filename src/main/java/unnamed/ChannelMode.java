package unnamed;

// How a host holds a remote channel.
public enum ChannelMode {
    PRIMARY
}

package unnamed;

// Told about the connection state of a subchannel it started.
public interface SubchannelListener {
}

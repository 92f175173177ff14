package unnamed;

// A subchannel as registered in a SubchannelPool.
public interface SubchannelRef {
}

package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// The subchannels of a channel, by their log id.
public final class SubchannelPool {
    public final ConcurrentHashMap<Long, SubchannelRef> subchannels = new ConcurrentHashMap<>();
}

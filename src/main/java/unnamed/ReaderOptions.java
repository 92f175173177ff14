package unnamed;

import java.util.HashMap;

/**
 * Request properties sent with every HTTP request of a data source; guarded by its own monitor.
 */
public final class ReaderOptions {
    public String cookie;
    public final HashMap headers = new HashMap();
    // As a started subchannel's callback (kind 15): the SubchannelImpl and its SubchannelListener.
    public Object owner, listener;
    public int kind;
    public boolean flag;

    public ReaderOptions() {
    }

    public ReaderOptions(Object owner, Object listener, int kind, boolean flag) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
        this.flag = flag;
    }
}

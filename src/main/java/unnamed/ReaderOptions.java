package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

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
    // As the member names a JsonReader selects among (of): the names in order.
    public List names;
    // As an animation's value callback (Keyframe.setOptions): the value it gives for every frame.
    public Object value;

    public ReaderOptions() {
    }

    public static ReaderOptions of(String... names) {
        ReaderOptions options = new ReaderOptions();
        options.names = Arrays.asList(names);
        return options;
    }

    // The value for a frame between two keyframe values at the given progress.
    public Object interpolate(float startFrame, float endFrame, Object startValue, Object endValue,
                              float linearProgress, float interpolatedProgress, float overallProgress) {
        return value;
    }

    public ReaderOptions(Object owner, Object listener, int kind, boolean flag) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
        this.flag = flag;
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// One connection of a published stream: the subscriber its upstream is given once (fired).
public final class SignalNode implements Signal {
    public final AtomicReference holder;
    public final int bufferSize;
    public final AtomicBoolean fired = new AtomicBoolean();

    public SignalNode(AtomicReference holder, int bufferSize) {
        this.holder = holder;
        this.bufferSize = bufferSize;
    }

    // Over once the holder has let it go for a newer connection
    public boolean isExpired() {
        return holder.get() != this;
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// A stream of events; publish() gives one whose connect() starts a single upstream subscription.
public abstract class FlowStream extends SignalTask {
    public static final int BUFFER_SIZE = 128;

    public final SafeSignalTask publish() {
        return new SafeSignalTask(this::dispatch, this, new AtomicReference(), BUFFER_SIZE);
    }
}

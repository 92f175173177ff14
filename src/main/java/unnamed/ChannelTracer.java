package unnamed;

// Writes a subchannel's log messages into its ChannelLogger, stamped by the channel's clock.
public final class ChannelTracer extends ViewBinder {
    public final ChannelLogger logger;
    public final TimeProvider time;

    public ChannelTracer(ChannelLogger logger, TimeProvider time) {
        this.logger = logger;
        this.time = time;
    }
}
